package de.rentevex.apps.scp.data.api.entities.match;

/**
 * Model to get a match.
 */
public class DataMatch extends DataAbstract {

    /**
     * Gson matches these names to JSON keys, so they must not be renamed.
     */
    public String spielbeginn;

    public String time;

    public String uID;

    public String wochentag;
}
