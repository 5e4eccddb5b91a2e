package de.rentevex.apps.scp.ui.lifecycle;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;

/**
 * Callback for a {@link de.rentevex.apps.scp.ui.lifecycle.LifecycleScope}'s clients
 * to request a switch to a different implementation (e.g. when overlaying a dialog).
 *
 * <p>To implement, create a class implementing {@link LifecycleAction} or extending {@link DefaultLifecycleAction}.
 *
 * <p>When a user interface interaction occurs, call
 * {@link de.rentevex.apps.scp.ui.lifecycle.LifecycleScope#executeAction(LifecycleAction)}
 * with an instance of the LifecycleAction subclass.
 */
public interface LifecycleAction {

    /**
     * For actions that make sense for a FragmentActivity.
     * @param activity The activity in which context the action should execute.
     */
    void executeInActivity(FragmentActivity activity);

    /**
     * For actions that make sense for a fragment.
     * @param context The fragment in which context the action should execute.
     */
    void executeInFragment(Fragment context);

    /** A widget that caused an action for a LifecycleScope (obtained by {@link LifecycleScope#executeAction(LifecycleAction)}.
     */
    interface Trigger {
        /**
         * Fragment scopes return null for these three getters, so callers must handle null.
         */
        ActionBar getSupportActionBar();

        Intent getIntent();

        FragmentManager getSupportFragmentManager();

        void executeAction(LifecycleAction action);
    }
}
