/*
 * Short-form match entry used in NewsResponse.spiele: short team names, high logos, goals and
 * matchDate, all strings.
 */
package de.rentevex.apps.scp.data.api.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Preview {

    @SerializedName("team1Tore")
    public String goalsHome;

    @SerializedName("team2Tore")
    public String goalsGuest;

    @SerializedName("team1NameKurz")
    public String teamHome;

    @SerializedName("team2NameKurz")
    public String teamGuest;

    @SerializedName("team1LogoHigh")
    public String homeEmblem;

    @SerializedName("team2LogoHigh")
    public String guestEmblem;

    @SerializedName("spielbeginn")
    public String matchDate;

    /**
     * deleted has no key annotation, so it maps from a key named deleted and stays 0 when that key
     * is absent.
     */
    @Expose
    public int deleted;
}
