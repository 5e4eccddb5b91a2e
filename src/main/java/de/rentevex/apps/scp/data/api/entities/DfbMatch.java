/*
 * One entry of DfbResponse.daten: team names, logos, goals and beginn are strings, while spieltag
 * is an int.
 */
package de.rentevex.apps.scp.data.api.entities;

public class DfbMatch {
    public String beginn;
    public String name;
    public int spieltag;
    public String team1Logo;
    public String team1Name;
    public String team1Tore;
    public String team2Logo;
    public String team2Name;
    public String team2Tore;
}
