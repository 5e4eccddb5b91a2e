package de.rentevex.apps.scp.data.api.entities;

import com.google.gson.annotations.SerializedName;

import de.rentevex.apps.scp.server.SimpleResponse;

import java.util.List;

/**
 * The scorer list comes from "results". It is null if that key is absent.
 */
public class ScorerResponse extends SimpleResponse {

    @SerializedName("results")
    private List<Data> mResults;

    public class Data {

        /**
         * "tore" is the goal count, returned as a String by getSores.
         */
        @SerializedName("tore")
        private String mSores;

        @SerializedName("spielerName")
        private String mPlayer;

        @SerializedName("platz")
        private String mPlace;

        /**
         * "homeTeam" is kept as a String, not a boolean.
         */
        @SerializedName("homeTeam")
        private String mHomeTeam;

        @SerializedName("teamLogo")
        private String mTeamImage;

        @SerializedName("teamName")
        private String mTeamName;


        public String getSores() {
            return mSores;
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
