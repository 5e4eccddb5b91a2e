package de.rentevex.apps.scp.ui.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import de.rentevex.apps.scp.R;

/**
 * The push settings: all pushes, and message and sound for news, live ticker and advent
 * calendar. The values go to the default shared preferences, where the notifications read them.
 */
public class SettingsActivity extends PreferenceActivity {

    /**
     * addPreferencesFromResource is deprecated on PreferenceActivity, hence the suppressed
     * warning.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PreferenceActivity stores each value under its preference key in the default shared
        // preferences.
        addPreferencesFromResource(R.xml.preferences);
    }
}
