package de.rentevex.apps.scp.data.api.entities.match;

/**
 * Model to get a match.
 */
public class DataMatches extends DataAbstract {

    /**
     * Gson matches these names to JSON keys, so they must not be renamed.
     */
    public String endDate;

    public String spielbeginn;

    public String startDate;

    public String wochentag;
}
