/*
 * SimpleResponse holding a results list of Player entries.
 */
package de.rentevex.apps.scp.data.api.entities;

import de.rentevex.apps.scp.server.SimpleResponse;

import java.util.List;

public class PlayerResponse extends SimpleResponse {
    public List<Player> results;
}
