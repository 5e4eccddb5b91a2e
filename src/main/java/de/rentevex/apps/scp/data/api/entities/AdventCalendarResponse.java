/*
 * Holds one advent calendar response: results wraps the question under "frage" and two Information
 * blocks, "infos" and "gewinner", each a list of image, title and text entries.
 */
package de.rentevex.apps.scp.data.api.entities;

import com.google.gson.annotations.SerializedName;

/**
 * AdventCalendarResponse.class
 * <p/>
 * entity to deserialize response from API
 */
public class AdventCalendarResponse {

    public Result results;

    /**
     * Non-static inner class whose private fields Gson fills by reflection; only the getters
     * expose them.
     */
    public class Result {

        @SerializedName("infos")
        private Information mDescribe;

        @SerializedName("frage")
        private Question mQuestion;

        @SerializedName("gewinner")
        private Information mWinner;


        public Question getQuestion() {
            return mQuestion;
        }

        public Information getDescribe() {
            return mDescribe;
        }

        public Information getWinner() {
            return mWinner;
        }
    }
}
