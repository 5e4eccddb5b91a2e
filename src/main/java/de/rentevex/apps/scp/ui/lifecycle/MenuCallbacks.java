package de.rentevex.apps.scp.ui.lifecycle;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Callbacks a {@link LifecyclePlugin} may implement to take part in the scope's menu and back
 * handling.
 */
public final class MenuCallbacks {

    /**
     * The interface names start in lower case and match their callback methods. A plugin
     * implements each one it needs.
     */
    public interface onCreateOptionsMenuCallback {
        boolean onCreateOptionsMenu(Menu menu);
    }

    public interface onOptionsItemSelectedCallback {
        boolean onOptionsItemSelected(MenuItem item);
    }

    public interface onBackPressedCallback {
        boolean onBackPressed();
    }

    private MenuCallbacks() {
        // No instances.
    }
}
