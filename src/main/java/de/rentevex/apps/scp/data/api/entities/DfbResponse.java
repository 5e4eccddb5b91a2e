/*
 * SimpleResponse carrying a daten list of DfbMatch rows.
 */
package de.rentevex.apps.scp.data.api.entities;

import de.rentevex.apps.scp.server.SimpleResponse;

import java.util.List;

public class DfbResponse extends SimpleResponse {
    public List<DfbMatch> daten;
}
