package de.rentevex.android.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the maker's TextView widget (their library is not to be had): the platform
 * TextView.
 */
public class TextView extends android.widget.TextView {
    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
