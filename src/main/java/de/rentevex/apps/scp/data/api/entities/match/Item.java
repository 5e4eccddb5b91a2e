package de.rentevex.apps.scp.data.api.entities.match;

/**
 * Base of a list item.
 */
public abstract class Item  {

    /**
     * {@code true} if this item is the header of a section
     */
    public boolean isSection;
}
