package de.rentevex.android.library.util;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.util.TypedValue;

/**
 * Stand-in for the maker's ActionBarUtils (their library is not to be had).
 */
public final class ActionBarUtils {

    /** The height of the theme's action bar, or 0 where the screen has none. */
    public static int getActionbarHeight(Context context, ActionBar actionBar) {
        TypedValue value = new TypedValue();
        if (actionBar == null || !context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return 0;
        }
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }

    private ActionBarUtils() {
    }
}
