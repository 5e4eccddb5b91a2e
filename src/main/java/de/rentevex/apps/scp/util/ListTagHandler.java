package de.rentevex.apps.scp.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Handles the list tags that Html.fromHtml leaves out: each list item starts a new line with a
 * bullet.
 */
public class ListTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tags other than li are ignored and produce no text.
        if (tag.equalsIgnoreCase("li")) {
            if (opening) {
                // A break is added only when text precedes the item and does not already end in a
                // newline, so no blank line appears.
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append('\n');
                }
                output.append("\u2022 ");
            } else {
                output.append('\n');
            }
        }
    }
}
