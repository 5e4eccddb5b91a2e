package de.rentevex.apps.scp.util;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Some utils to help with Strings.
 */
public class Strings {

    /**
     * Whether a CharSequence is empty or consists solely of white space.
     */
    public static boolean isBlank(CharSequence cs) {
        return cs == null || cs.toString().trim().length() == 0;
    }

    /**
     * Returns a byte[] containing the UTF-8 representation of a String.
     */
    public static byte[] getBytes(String string) {
        try {
            return string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so reaching this means the runtime is
            // broken.
            throw new AssertionError("UTF-8 is missing on this device.");
        }
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Returns the text before the first space, e.g. "12 Title" gives "12". Throws if title has no
     * space, because indexOf returns -1.
     */
    public static String getNumber(String title) {
        return title.substring(0, title.indexOf(' ')).trim();
    }

    public static String removeNewLine(String str) {
        // First removes complete tags, then from "<" through a line break, then the first text up
        // to ">" left over from a tag cut off at the start.
        str = str.replaceAll("<(.*?)\\>", "");
        str = str.replaceAll("<(.*?)\\\n", "");
        str = str.replaceFirst("(.*?)\\>", "");
        return str;

    }

    // A regular expression to find tags in a string.
    private static final Pattern REMOVE_TAGS = Pattern.compile("<.+?>");

    public static String removeTags(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }

        Matcher m = REMOVE_TAGS.matcher(str);
        return m.replaceAll("");
    }
}
