package de.rentevex.apps.scp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left until a moment as days, hours, minutes and seconds.
 */
public class CountDownView extends TextView {

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the time from now until the given epoch milliseconds; a past moment shows zero. */
    public void setCurrentTime(long targetTime) {
        // The text does not refresh by itself; call this again to update it.
        setText(format(targetTime - System.currentTimeMillis()));
    }

    static String format(long millisLeft) {
        // Partial seconds are truncated and negative times clamp to 0. For example, 90061000 ms
        // gives "1 Tage 01:01:01".
        long seconds = Math.max(0, millisLeft / 1000);
        return String.format(Locale.GERMANY, "%d Tage %02d:%02d:%02d",
                seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
    }
}
