package de.rentevex.apps.scp.controls;

/**
 * Told the size and place of a {@link VideoPlayerPlaceholder} each time it is laid out.
 */
public interface OnPlaceholderChangeListener {

    /**
     * Sizes and positions in pixels; left and top are relative to the parent.
     */
    void onLayoutChange(int width, int height, int left, int top);
}
