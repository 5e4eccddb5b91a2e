/*
 * Wraps a results list of Ranking rows from the response.
 */
package de.rentevex.apps.scp.data.api.entities;

import java.util.List;

public class RankingResponse {
    public List<Ranking> results;
}
