/*
 * Lets EntryAdapter tell section header rows from clickable entry rows.
 */
package de.rentevex.apps.scp.drawer;

public interface Item {
    boolean isSection();
}
