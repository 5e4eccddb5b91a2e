/*
 * A DataAbstract match with uID, spielbeginn, wochentag, matchstatus and time added, all strings.
 */
package de.rentevex.apps.scp.data.api.entities;

public class Match extends DataAbstract {
    public String uID;
    public String spielbeginn;
    public String wochentag;
    public String matchstatus;
    public String time;

    /**
     * Returns the same text as DataAbstract.toString, including its "DataAbstract{" prefix, so the
     * five fields declared here never appear in the output.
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
