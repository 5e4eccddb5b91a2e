/*
 * Nests results into auswertung_sum, platz and spieltage; each Season then holds name, titel and a
 * daten list of BetOnPlayList entries.
 */
package de.rentevex.apps.scp.data.api.entities;

import java.util.List;

public class BettingGameMatchesResponse {

    public class Results {
        public String auswertung_sum;
        public String platz;
        public List<Season> spieltage;
    }

    public class Season {
        public String name;
        public String titel;
        public List<BetOnPlayList> daten;
    }

    public Results results;
}
