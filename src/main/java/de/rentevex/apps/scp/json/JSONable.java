package de.rentevex.apps.scp.json;

import org.json.JSONObject;

/**
 * An object that can be read from and written to a JSONObject.
 */
public interface JSONable {

    /** Fills this object from the JSON; false if it could not be read. */
    boolean fromJson(JSONObject json);

    /**
     * The counterpart of fromJson: writes this object's state out.
     */
    JSONObject toJson();
}
