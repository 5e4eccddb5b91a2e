/*
 * A ScrollView that declines to scroll toward a WebView when it takes focus; all three
 * constructors just pass their arguments to ScrollView.
 */
package de.rentevex.apps.scp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public MyScrollView(final Context context) {
        super(context);
    }

    public MyScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestChildFocus(final View child, final View focused) {
        // Skipping super for a focused WebView keeps ScrollView from scrolling it into view; focus
        // on any other view is handled normally.
        if (!(focused instanceof WebView)) {
            super.requestChildFocus(child, focused);
        }
    }
}
