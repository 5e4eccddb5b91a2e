/*
 * Turns timestamps into English relative phrases measured against the current clock, and parses
 * "dd.MM.yyyy HH:mm:ss" strings into epoch milliseconds with the shared formatter in the default
 * time zone.
 */
package de.rentevex.apps.scp.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    private static  final int SECOND = 1000;
    private static  final int MINUTE = 60 * SECOND;
    private static  final int HOUR = 60 * MINUTE;
    private static  final int DAY = 24 * HOUR;
    static SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    public static String getTimeAgo(long time, Context ctx) {
        // Values under 10^12 are read as seconds, e.g. 1400000000 becomes 1400000000000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = UIUtils.getCurrentTime(ctx);
        // Future and non-positive timestamps yield null, so callers must handle a missing phrase.
        if (time > now || time <= 0) {
            return null;
        }

        // TODO: localize
        final long diff = now - time;
        // Integer division truncates: a 3 h 50 min gap gives "3 hours ago", and any gap from 50 to
        // 89 minutes becomes "an hour ago".
        if (diff < MINUTE) {
            return "just now";
        } else if (diff < 2 * MINUTE) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE) {
            return diff / MINUTE + " minutes ago";
        } else if (diff < 90 * MINUTE) {
            return "an hour ago";
        } else if (diff < 24 * HOUR) {
            return diff / HOUR + " hours ago";
        } else if (diff < 48 * HOUR) {
            return "yesterday";
        } else {
            return diff / DAY + " days ago";
        }
    }

    public static long getMilliTimeFromString(String date){
        // Stays 0 when the string does not match the pattern, so 0 doubles as the failure result.
        long millisecond = 0;
        try {
            Date mDate = format.parse(date);
            millisecond = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisecond;
    }
}
