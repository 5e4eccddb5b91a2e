/*
 * Unwraps a DFB response into its daten match list for an Observable map step; the field is
 * returned as is, and null passes through.
 */
package de.rentevex.apps.scp.data.api.transforms;

import de.rentevex.apps.scp.data.api.entities.DfbMatch;
import de.rentevex.apps.scp.data.api.entities.DfbResponse;

import java.util.List;

import rx.functions.Func1;

public final class ResponseToDfbList implements Func1<DfbResponse, List<DfbMatch>> {

    @Override
    public List<DfbMatch> call(DfbResponse dfbResponse) {
        return dfbResponse.daten;
    }
}
