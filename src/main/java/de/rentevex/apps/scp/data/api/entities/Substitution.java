/*
 * Plain record of one change: subOff, subOn, time and formation_place strings.
 */
package de.rentevex.apps.scp.data.api.entities;

public class Substitution {

    public String subOff;
    public String subOn;
    public String time;
    public String formation_place;

}
