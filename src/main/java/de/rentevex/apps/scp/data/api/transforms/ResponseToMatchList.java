/*
 * Unwraps a match response into its results list for an Observable map step; the field is returned
 * as is, and null passes through.
 */
package de.rentevex.apps.scp.data.api.transforms;

import de.rentevex.apps.scp.data.api.entities.Match;
import de.rentevex.apps.scp.data.api.entities.MatchResponse;

import java.util.List;

import rx.functions.Func1;

public final class ResponseToMatchList implements Func1<MatchResponse, List<Match>> {

    @Override
    public List<Match> call(MatchResponse matchResponse) {
        return matchResponse.results;
    }
}
