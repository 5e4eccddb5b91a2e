package de.rentevex.apps.scp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public final class CalendarHelper {

    /** Parses the text with the given SimpleDateFormat pattern. */
    public static Date getDateFromString(String date, String pattern) throws ParseException {
        // A new format on each call, as SimpleDateFormat is not thread-safe. Text that does not
        // match the pattern throws ParseException.
        return new SimpleDateFormat(pattern, Locale.GERMANY).parse(date);
    }

    private CalendarHelper() {
        // No instances.
    }
}
