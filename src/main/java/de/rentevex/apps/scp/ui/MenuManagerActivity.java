/*
 * Collects the MenuDelegatorFragment instances that currently want menu items and forwards menu
 * creation, preparation and item selection to each of them after the activity's own handling.
 * Changes to the set trigger a menu rebuild posted to the main looper, with at most one such post
 * pending at a time.
 */
package de.rentevex.apps.scp.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import de.rentevex.apps.scp.ui.lifecycle.LifecycleActivity;

import java.util.HashSet;
import java.util.Set;

public class MenuManagerActivity extends LifecycleActivity {

    private Set<MenuDelegatorFragment> mRegisteredFragments = new HashSet<>();
    private boolean mOptionMenuCreated;
    private boolean mInvalidatePosted;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Called by MenuDelegatorFragment when it wants to add an item to the option menu
    public boolean registerFragmentForOptionMenu(MenuDelegatorFragment fragment) {

        // Before the menu has first been created, a new registration needs no rebuild, since
        // onCreateOptionsMenu will include it. Both methods return true only when the set actually
        // changed.
        if (mRegisteredFragments.add(fragment)) {
            if (mOptionMenuCreated) {
                postInvalidateOptionsMenu();
            }
            return true;
        }

        return false;
    }

    // Called by MenuDelegatorFragment when it wants to remove an item from the option menu
    public boolean unregisterFragmentForOptionMenu(MenuDelegatorFragment fragment) {
        if (mRegisteredFragments.remove(fragment)) {
            postInvalidateOptionsMenu();
            return true;
        }

        return false;
    }

    private void postInvalidateOptionsMenu() {
        // Example: three registrations in one main-thread pass post one runnable and cause one
        // supportInvalidateOptionsMenu.
        if (mInvalidatePosted) {
            return;
        }

        mInvalidatePosted = true;

        handler.post(new Runnable() {

            @Override
            public void run() {
                // Cleared before invalidating, so a change made during the rebuild can post again.
                mInvalidatePosted = false;
                supportInvalidateOptionsMenu();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        final boolean canCreate = super.onCreateOptionsMenu(menu);
        final MenuInflater menuInflater = getMenuInflater();

        // A HashSet has no fixed order, so items from different fragments are added in no defined
        // sequence.
        for (MenuDelegatorFragment fragment : mRegisteredFragments) {
            fragment.onCreateOptionsMenu(menu, menuInflater);
        }

        mOptionMenuCreated = true;

        return canCreate;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        final boolean canPrepare = super.onPrepareOptionsMenu(menu);

        for (MenuDelegatorFragment fragment : mRegisteredFragments) {
            fragment.onPrepareOptionsMenu(menu);
        }

        return canPrepare;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean retVal = super.onOptionsItemSelected(item);

        for (MenuDelegatorFragment fragment : mRegisteredFragments) {
            // OR instead of returning early: every registered fragment sees the item even after
            // one has handled it.
            retVal |= fragment.onOptionsItemSelected(item);
        }

        return retVal;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRegisteredFragments.clear();
    }

}
