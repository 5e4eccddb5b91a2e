/*
 * Hosts a single match-day screen in a layout without a navigation drawer, and is not treated as
 * the home screen.
 */
package de.rentevex.apps.scp.ui.matches;

import android.content.Intent;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;
import de.rentevex.apps.scp.ui.plugins.NavigationPlugin;

public class MatchActivity extends ScpFragmentActivity {


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_no_drawer;
    }

    @Override
    protected boolean isHome() {
        return false;
    }



    @Override
    protected void handleIntent(Intent intent, NavigationPlugin plugin) {
        // The match fragment is added only when the plugin has none yet, using the match day and
        // title extras from the intent.
        if(!plugin.hasMainFragment()) {
            plugin.showMatch(intent.getStringExtra(MatchFragment.ARG_MATCH_DAY), intent.getStringExtra(MatchFragment.ARG_TITLE));
        }

    }
}
