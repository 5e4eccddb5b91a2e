/*
 * Response type that adds a list of videos to the fields inherited from SimpleResponse.
 */
package de.rentevex.apps.scp.data.api.entities;

import de.rentevex.apps.scp.server.SimpleResponse;

import java.util.List;

public class VideosResponse extends SimpleResponse {
    public List<Video> results;
}
