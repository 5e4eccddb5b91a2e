package de.rentevex.apps.scp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NotificationsSettingsView extends RelativeLayout {

    /**
     * Only the three-argument constructor exists, so inflating this view from XML, which uses the
     * two-argument one, would fail.
     */
    public NotificationsSettingsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
