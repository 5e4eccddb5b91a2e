/*
 * Hosts the news detail screen: handleIntent reads the news item and title from extras under the
 * fragment's argument keys and passes them to the navigation plugin, in a layout without a drawer.
 */
package de.rentevex.apps.scp.ui.news;

import android.content.Intent;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;
import de.rentevex.apps.scp.ui.plugins.NavigationPlugin;

public class NewsDetailsActivity extends ScpFragmentActivity {

  @Override
  protected void handleIntent(Intent intent, NavigationPlugin navigationPlugin) {
    navigationPlugin.showNewsDetails(intent.getParcelableExtra(NewsDetailsFragment.ARG_NEWS),
            intent.getStringExtra(NewsDetailsFragment.ARG_TITLE));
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
