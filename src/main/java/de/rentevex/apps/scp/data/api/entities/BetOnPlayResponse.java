/*
 * Wraps results.spieltag, the list of BetOnPlay matches in one response.
 */
package de.rentevex.apps.scp.data.api.entities;

import java.util.List;

public class BetOnPlayResponse {

    public class Result {
        public List<BetOnPlay> spieltag;
    }

    public Result results;
}
