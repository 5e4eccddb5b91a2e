package de.rentevex.apps.scp.data.api.entities.match;

import de.rentevex.apps.scp.server.SimpleResponse;

import java.util.List;

/**
 * API call to get and parse all match data.
 */
public class MatchesResponse extends SimpleResponse {

    public List<Data> results;


    /**
     * A non-static inner class; Gson can still create it, but it holds no usable outer reference.
     */
    public class Data {
        /**
         * The JSON key is "daten", so this field name must stay.
         */
        public List<DataMatches> daten;
        public String name;
        public String title;
    }
}
