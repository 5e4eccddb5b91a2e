package de.rentevex.apps.scp.data.api.entities.match;

import de.rentevex.apps.scp.server.SimpleResponse;

import java.util.List;

/**
 * API call to get and parse the match data.
 */
public class MatchResponse extends SimpleResponse {

    /**
     * Gson fills this list by field name, so it must stay "results".
     */
    public List<DataMatch> results;
}
