/*
 * Integer x and y pair, mapped from keys of the same names.
 */
package de.rentevex.apps.scp.data.api.entities;

public class LineupFormation {
    public int x;
    public int y;
}
