/*
 * Describes one squad member and converts it to and from org.json objects through the JSONable
 * methods. fromJson and toJson cover six fields, and equals and hashCode compare only those same
 * six, so tore, karteGelb and karteRot never affect equality or the JSON form.
 */
package de.rentevex.apps.scp.data.api.entities;

import de.rentevex.apps.scp.json.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class Player implements JSONable {

    public String position;
    public String vorname;
    public String nachname;
    public String text;
    public String bild;
    public String trikotnummer;
    public String tore;
    public String karteGelb;
    public String karteRot;

    /**
     * Compares bild, nachname, position, text, trikotnummer and vorname, treating two nulls as
     * equal; players who differ only in tore or card fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Player player = (Player) o;

        if (bild != null ? !bild.equals(player.bild) : player.bild != null)
            return false;
        if (nachname != null ? !nachname.equals(player.nachname) : player.nachname != null)
            return false;
        if (position != null ? !position.equals(player.position) : player.position != null)
            return false;
        if (text != null ? !text.equals(player.text) : player.text != null)
            return false;
        if (trikotnummer != null ? !trikotnummer.equals(player.trikotnummer) : player.trikotnummer != null)
            return false;
        if (vorname != null ? !vorname.equals(player.vorname) : player.vorname != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal players hash alike; all null gives 0, and a
        // player with only position "A" set gives 65 × 31^5 = 1860894815.
        int result = position != null ? position.hashCode() : 0;
        result = 31 * result + (vorname != null ? vorname.hashCode() : 0);
        result = 31 * result + (nachname != null ? nachname.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (bild != null ? bild.hashCode() : 0);
        result = 31 * result + (trikotnummer != null ? trikotnummer.hashCode() : 0);
        return result;
    }

    @Override
    public boolean fromJson(JSONObject json) {

        // position falls back to null when missing, the other five fields to an empty string; the
        // method returns true whatever the input holds.
        position = json.optString("position", null);

        vorname = json.optString("vorname");

        nachname = json.optString("nachname");

        text = json.optString("text");

        bild = json.optString("bild");

        trikotnummer = json.optString("trikotnummer");

        return true;
    }

    @Override
    public JSONObject toJson() {
        JSONObject player = new JSONObject();
        try {
            // putOpt skips null values, so a null position is left out, while empty strings set by
            // fromJson are written as keys.
            player.putOpt("position", position);
            player.putOpt("vorname", vorname);
            player.putOpt("nachname", nachname);
            player.putOpt("text", text);
            player.putOpt("bild", bild);
            player.putOpt("trikotnummer", trikotnummer);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return player;
    }

    @Override
    public String toString() {
        JSONObject json = toJson();
        try {
            // Pretty-prints with an indent of two spaces; null is returned only if that conversion
            // throws.
            return json.toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
