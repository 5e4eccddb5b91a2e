/*
 * One league table row; every value, goals and points included, is a string, and position,
 * teamName and teamLogo map by field name.
 */
package de.rentevex.apps.scp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class Table {
    public String position;
    @SerializedName("spiele")
    public String matches;
    public String teamName;
    public String teamLogo;
    @SerializedName("tore")
    public String goals;
    @SerializedName("gegentore")
    public String goalAgainst;
    @SerializedName("tordifferenz")
    public String goalDifference;
    @SerializedName("punkte")
    public String points;
}
