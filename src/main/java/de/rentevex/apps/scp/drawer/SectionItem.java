/*
 * Holds a drawer section header's title and a divide value; isSection is always true, so
 * EntryAdapter shows it with the section layout and disables it.
 */
package de.rentevex.apps.scp.drawer;

public class SectionItem implements Item {
    private final String title;
    private final int divide;

    public SectionItem(String title, int divide) {
        this.title = title;
        this.divide = divide;
    }

    public String getTitle() {
        return title;
    }

    public int getDivide() {
        return divide;
    }

    @Override
    public boolean isSection() {
        return true;
    }
}
