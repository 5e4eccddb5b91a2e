package de.rentevex.apps.scp.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * API call to get and parse the table data.
 */
public class TableResponse {

    /**
     * Filled by Gson from the JSON response, so the field name must match the key "results".
     */
    public Result results;

    public static class Result {

        public List<Table> away;

        public List<Table> home;

        /**
         * The JSON key is "tabelle"; renaming the annotation value breaks parsing of the overall
         * table.
         */
        @SerializedName("tabelle")
        public List<Table> table;
    }
}
