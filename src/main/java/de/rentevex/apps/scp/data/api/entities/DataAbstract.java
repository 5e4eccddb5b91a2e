/*
 * Shared base for Match and Matches: public strings for name, headline, spieltag, and for each
 * team its goals, name and two logo fields, all mapped by field name.
 */
package de.rentevex.apps.scp.data.api.entities;

/**
 * DataAbstract.class <p/> entity to deserialize response from API
 */
public abstract class DataAbstract {

    public String name;
    public String headline;
    public String spieltag;
    public String team1Tore;
    public String team2Tore;
    public String team1Name;
    public String team2Name;
    public String team1Logo;
    public String team2Logo;
    public String team1LogoHigh;
    public String team2LogoHigh;


    /**
     * Prints every field in declaration order, with null ones shown as the text null; Match
     * overrides it with identical text.
     */
    @Override
    public String toString() {
        return "DataAbstract{" +
                "name='" + name + '\'' +
                ", headline='" + headline + '\'' +
                ", spieltag='" + spieltag + '\'' +
                ", team1Tore='" + team1Tore + '\'' +
                ", team2Tore='" + team2Tore + '\'' +
                ", team1Name='" + team1Name + '\'' +
                ", team2Name='" + team2Name + '\'' +
                ", team1Logo='" + team1Logo + '\'' +
                ", team2Logo='" + team2Logo + '\'' +
                ", team1LogoHigh='" + team1LogoHigh + '\'' +
                ", team2LogoHigh='" + team2LogoHigh + '\'' +
                '}';
    }
}
