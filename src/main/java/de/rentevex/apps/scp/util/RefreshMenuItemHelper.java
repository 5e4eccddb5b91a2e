/*
 * Shows a progress layout in place of a refresh menu item while loading and restores the normal
 * item afterwards. The item must be handed in through setMenuItem after refresh_menu is inflated;
 * until then startLoading and stopLoading do nothing.
 */
package de.rentevex.apps.scp.util;

import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import de.rentevex.apps.scp.R;

public class RefreshMenuItemHelper {
    private MenuItem item;
    /**
     * new Handler() binds to the Looper of the thread that creates the helper; stopLoading posts
     * its UI changes there, so it may be called from another thread, while startLoading changes
     * the item on the caller's thread.
     */
    private Handler mHandler = new Handler();

    public boolean onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.refresh_menu, menu);
        return true;
    }

    public void setMenuItem(MenuItem item) {
        this.item = item;
    }

    public void startLoading() {
        if (item != null) {
            MenuItemCompat.setActionView(item,R.layout.actionbar_progressitem);
            MenuItemCompat.expandActionView(item);
        }
    }

    public void stopLoading() {
        if (item != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    MenuItemCompat.collapseActionView(item);
                    MenuItemCompat.setActionView(item, null);
                }
            });
        }
    }
}
