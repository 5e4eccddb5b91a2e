package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for appcompat's ListPopupWindow (appcompat-v7 is not served): the platform
 * ListPopupWindow does the same work.
 */
public class ListPopupWindow extends android.widget.ListPopupWindow {
    public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
