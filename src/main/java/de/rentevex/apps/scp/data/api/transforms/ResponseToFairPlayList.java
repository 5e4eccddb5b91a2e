/*
 * Unwraps a fair play response into its result data list through getResults for an Observable map
 * step; nothing is copied or filtered.
 */
package de.rentevex.apps.scp.data.api.transforms;

import de.rentevex.apps.scp.data.api.entities.FairPlayResponse;

import java.util.List;

import rx.functions.Func1;

public final class ResponseToFairPlayList
        implements Func1<FairPlayResponse, List<FairPlayResponse.Data>> {

    @Override
    public List<FairPlayResponse.Data> call(FairPlayResponse fpResponse) {
        return fpResponse.getResults();
    }
}
