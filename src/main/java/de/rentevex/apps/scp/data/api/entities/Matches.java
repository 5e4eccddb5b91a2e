/*
 * DataAbstract match with endDate, startDate, spielbeginn and wochentag strings.
 */
package de.rentevex.apps.scp.data.api.entities;

public class Matches extends DataAbstract {
    public String endDate;
    public String spielbeginn;
    public String startDate;
    public String wochentag;
}
