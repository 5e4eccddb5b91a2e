/*
 * Hosts the TV details screen: handleIntent reads the video and title extras, using
 * TvDetailsFragment's argument keys, and passes them to the navigation plugin, which shows the
 * details view. The screen is not the home screen and uses a layout without a drawer.
 */
package de.rentevex.apps.scp.ui.tv;

import android.content.Intent;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Video;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;
import de.rentevex.apps.scp.ui.plugins.NavigationPlugin;

public class TvDetailsActivity extends ScpFragmentActivity {
    @Override
    protected void handleIntent(Intent intent, NavigationPlugin plugin) {
        Video video = intent.getParcelableExtra(TvDetailsFragment.ARG_VIDEO);
        String title = intent.getStringExtra(TvDetailsFragment.ARG_TITLE);

        plugin.showTvDetails(video, title);
    }

    @Override
    protected boolean isHome() {
        return false;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_no_drawer;
    }
}
