/*
 * Reads a results list in which each Data entry holds one team's name, logo, kartenResult and its
 * gelb, gelbrot and rot values, all as strings exposed only through getters.
 */
package de.rentevex.apps.scp.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FairPlayResponse {

    public class Data {

        @SerializedName("kartenResult")
        private String mPoints;

        @SerializedName("teamLogo")
        private String mTeamImage;

        @SerializedName("teamName")
        private String mTeam;

        @SerializedName("gelb")
        private String mYellowCard;

        @SerializedName("gelbrot")
        private String mSecondYellowCard;

        @SerializedName("rot")
        private String mRedCard;

        public String getSecondYellowCard() {
            return mSecondYellowCard;
        }

        public String getTeam() {
            return mTeam;
        }

        public String getTeamImage() {
            return mTeamImage;
        }

        public String getPoints() {
            return mPoints;
        }

        public String getRedCard() {
            return mRedCard;
        }

        public String getYellowCard() {
            return mYellowCard;
        }
    }


    @SerializedName("results")
    private List<Data> mResults;

    public List<Data> getResults() {
        return mResults;
    }
}
