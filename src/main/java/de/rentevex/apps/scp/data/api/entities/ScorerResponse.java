/*
 * Extends SimpleResponse with a results list of scorer rows; each Data holds the player, team
 * name, logo, homeTeam and platz, all as strings behind getters.
 */
package de.rentevex.apps.scp.data.api.entities;

import com.google.gson.annotations.SerializedName;

import de.rentevex.apps.scp.server.SimpleResponse;

import java.util.List;

public class ScorerResponse extends SimpleResponse {

    /**
     * Private and filled by Gson through reflection under the "results" key; getResults returns
     * this same list, which is null if the key is absent.
     */
    @SerializedName("results")
    private List<Data> mResults;

    public class Data {

        /**
         * "tore" is the goal count, returned as a String by getScores.
         */
        @SerializedName("tore")
        private String mScores;

        @SerializedName("spielerName")
        private String mPlayer;

        /**
         * platz stays a string, so sorting by it as text puts "10" before "2".
         */
        @SerializedName("platz")
        private String mPlace;

        @SerializedName("homeTeam")
        private String mHomeTeam;

        @SerializedName("teamLogo")
        private String mTeamImage;

        @SerializedName("teamName")
        private String mTeamName;


        public String getScores() {
            return mScores;
        }

        public String getPlayer() {
            return mPlayer;
        }

        public String getTeam() {
            return mTeamName;
        }

        public String getHomeTeam() {
            return mHomeTeam;
        }

        public String getTeamImage() {
            return mTeamImage;
        }

        public String getPlace() {
            return mPlace;
        }
    }

    public List<Data> getResults() {
        return mResults;
    }
}
