/*
 * Unwraps a scorer response into its result data list through getResults for an Observable map
 * step; nothing is copied or filtered.
 */
package de.rentevex.apps.scp.data.api.transforms;

import de.rentevex.apps.scp.data.api.entities.ScorerResponse;

import java.util.List;

import rx.functions.Func1;

public final class ResponseToScorerList
        implements Func1<ScorerResponse, List<ScorerResponse.Data>> {

    @Override
    public List<ScorerResponse.Data> call(ScorerResponse sResponse) {
        return sResponse.getResults();
    }
}
