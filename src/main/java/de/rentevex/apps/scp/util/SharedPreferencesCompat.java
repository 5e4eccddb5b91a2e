package de.rentevex.apps.scp.util;

import android.content.SharedPreferences;

/**
 * Saves preference edits in the background where the platform can, else at once.
 */
public final class SharedPreferencesCompat {

    public static void apply(SharedPreferences.Editor editor) {
        // apply changes memory at once and writes to disk in the background, with no result to
        // check.
        editor.apply();
    }

    private SharedPreferencesCompat() {
        // No instances.
    }
}
