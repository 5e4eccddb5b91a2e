/*
 * A ScrollView that passes every scroll-position change to any number of registered listeners,
 * after ScrollView itself has handled it. It also makes computeVerticalScrollRange public, so code
 * outside the view can read the scrollable content height.
 */
package de.rentevex.apps.scp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.HashSet;

/**
 * Custom ScrollView:
 *
 *  Affords attaching {@link OnScrollChangedListener}
 */
public class ObservableScrollView extends ScrollView {
    @SuppressWarnings("UnusedDeclaration")
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * A set, so a listener added twice is still called once per change, and the calling order is
     * not defined.
     */
    private HashSet<OnScrollChangedListener> mOnScrollChangedListeners = new HashSet<>();

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void addOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        mOnScrollChangedListeners.add(onScrollChangedListener);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Listeners receive the same new and old left/top scroll offsets, in pixels, that
        // ScrollView received.
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollChangedListener listener : mOnScrollChangedListeners) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Widens the protected View method to public without changing its result.
     */
    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }
}
