/*
 * Unwraps a matches response into its results list of MatchesData for an Observable map step; the
 * field is returned uncopied, null included.
 */
package de.rentevex.apps.scp.data.api.transforms;

import de.rentevex.apps.scp.data.api.entities.MatchesResponse;

import java.util.List;

import rx.functions.Func1;

public final class ResponseToMatchesList
        implements Func1<MatchesResponse, List<MatchesResponse.MatchesData>> {

    @Override
    public List<MatchesResponse.MatchesData> call(MatchesResponse matchesResponse) {
        return matchesResponse.results;
    }
}
