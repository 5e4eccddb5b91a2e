/*
 * results groups Matches into named, titled blocks, each listing its matches under daten.
 */
package de.rentevex.apps.scp.data.api.entities;

import java.util.List;

public class MatchesResponse {

    public class MatchesData {
        public String name;
        public String title;
        public List<Matches> daten;
    }

    public List<MatchesData> results;
}
