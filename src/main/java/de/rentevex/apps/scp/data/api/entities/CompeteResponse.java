/*
 * SimpleResponse extended by one error string field read from the response.
 */
package de.rentevex.apps.scp.data.api.entities;

import de.rentevex.apps.scp.server.SimpleResponse;

public class CompeteResponse extends SimpleResponse {
    public String error;
}
