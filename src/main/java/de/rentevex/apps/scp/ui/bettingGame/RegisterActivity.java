/*
 * Hosts the registration screen in a layout without a drawer; the intent is ignored, the
 * navigation plugin always shows registration, and the activity reports itself as not home.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.content.Intent;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;
import de.rentevex.apps.scp.ui.plugins.NavigationPlugin;

public class RegisterActivity extends ScpFragmentActivity {

    @Override
    protected void handleIntent(Intent intent, NavigationPlugin navigationPlugin) {
        navigationPlugin.showTipRegister();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_no_drawer;
    }

    @Override
    protected boolean isHome() {
        return false;
    }
}
