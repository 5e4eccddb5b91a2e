package de.rentevex.apps.scp.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keeps the place of the inline video player in the details layout and reports that place, so
 * the player can be laid over it.
 */
public class VideoPlayerPlaceholder extends FrameLayout {
    private OnPlaceholderChangeListener mListener;

    public VideoPlayerPlaceholder(Context context) {
        super(context);
    }

    public VideoPlayerPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPlaceholderChangeListener(OnPlaceholderChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Laid out first, so the children are in place before the position is reported.
        super.onLayout(changed, left, top, right, bottom);
        if (mListener != null) {
            // Reported on every layout pass, even if nothing changed. For example, left 0 and
            // right 720 give a width of 720.
            mListener.onLayoutChange(right - left, bottom - top, left, top);
        }
    }
}
