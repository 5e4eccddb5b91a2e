/*
 * A DataMatches list with one extra auswertung string from the response.
 */
package de.rentevex.apps.scp.data.api.entities;

import de.rentevex.apps.scp.data.api.entities.match.DataMatches;

public class BetOnPlayList extends DataMatches {
    public String auswertung;
}
