/*
 * Unwraps a ranking response into its results list for an Observable map step; the field is
 * returned as is, and null passes through.
 */
package de.rentevex.apps.scp.data.api.transforms;

import de.rentevex.apps.scp.data.api.entities.Ranking;
import de.rentevex.apps.scp.data.api.entities.RankingResponse;

import java.util.List;

import rx.functions.Func1;

public final class ResponseToRankingList implements Func1<RankingResponse, List<Ranking>> {

    @Override
    public List<Ranking> call(RankingResponse rankingResponse) {
        return rankingResponse.results;
    }
}
