/*
 * Wraps a results list of Match entries, one per match.
 */
package de.rentevex.apps.scp.data.api.entities;

import java.util.List;

public class MatchResponse {
    public List<Match> results;
}
