/*
 * Activity without a navigation drawer for match data. On an incoming intent it opens the match
 * screen with the intent's match-day and title extras. It does this only when no main fragment is
 * shown yet, so an existing one is not replaced.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.content.Intent;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;
import de.rentevex.apps.scp.ui.matches.MatchFragment;
import de.rentevex.apps.scp.ui.plugins.NavigationPlugin;

public class MatchDataActivity extends ScpFragmentActivity {

    @Override
    protected void handleIntent(Intent intent, NavigationPlugin navigationPlugin) {
        if (!navigationPlugin.hasMainFragment()) {
            navigationPlugin.showMatchActivity(intent.getStringExtra(MatchFragment.ARG_MATCH_DAY),
                    intent.getStringExtra(MatchFragment.ARG_TITLE));
        }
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
