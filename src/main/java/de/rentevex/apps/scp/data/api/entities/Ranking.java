/*
 * One ranking row: a login string and its punkte as a string.
 */
package de.rentevex.apps.scp.data.api.entities;

public class Ranking {
    public String login;
    public String punkte;
}
