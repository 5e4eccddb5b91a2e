package de.rentevex.apps.scp.drawer;

/**
 * Drawer row that opens a screen: the id handed to the click listener, its title and its icon
 * (0 for none).
 */
public class EntryItem implements Item {
    public final int id;
    public final String title;
    public final int imageResId;

    public EntryItem(int id, String title, int imageResId) {
        this.id = id;
        this.title = title;
        this.imageResId = imageResId;
    }

    /**
     * Always false, so the drawer treats this row as an entry, never as a section header.
     */
    @Override
    public boolean isSection() {
        return false;
    }
}
