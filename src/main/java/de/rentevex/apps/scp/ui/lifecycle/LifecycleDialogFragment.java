/*
 * Acts as the lifecycle scope for a dialog fragment: a DefaultScopedBus is built around the
 * injected bus when the fragment attaches, and the fragment's lifecycle callbacks are passed to
 * its plugins. isRunning follows isResumed, so scoped listeners join the global bus on resume and
 * leave it on pause. Actions run through executeInFragment, and the intent, action bar and
 * fragment manager accessors return null here.
 */
package de.rentevex.apps.scp.ui.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;

import com.squareup.otto.Bus;

import java.io.File;

import javax.inject.Inject;

public class LifecycleDialogFragment extends DialogFragment implements LifecycleScope {

    private final CompositeLifecyclePlugin mLifecyclePlugins = new CompositeLifecyclePlugin();

    private ScopedBus mScopedBus;

    /**
     * Must be injected before onAttach, where the scoped bus captures it.
     */
    @Inject Bus mBus;

    @Override
    public File getCacheDir() {

        // Delegates to the host activity, so it only works while the fragment is attached.
        return getActivity().getCacheDir();
    }

    @Override
    public ScopedBus getScopedBus() {

        return mScopedBus;
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        mScopedBus = new DefaultScopedBus(mBus, this);
        mLifecyclePlugins.add((LifecyclePlugin) mScopedBus);
        getScopedBus().register(this);
    }

    @Override
    public boolean isRunning() {

        return isResumed();
    }

    @Override
    public void onDetach() {

        // Detaching counts as destroy for the plugins, so the scoped bus drops all its listeners.
        mLifecyclePlugins.onDestroy();

        super.onDetach();
    }

    @Override
    public void onPause() {

        mLifecyclePlugins.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        mLifecyclePlugins.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);
        mLifecyclePlugins.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() {

        super.onStart();
        mLifecyclePlugins.onStart();
    }

    @Override
    public void onStop() {

        mLifecyclePlugins.onStop();
        super.onStop();
    }

    @Override
    public void registerPlugins(Bundle bundle, LifecyclePlugin[] plugins) {

        for(LifecyclePlugin plugin : plugins) {
            plugin.onCreate(this, bundle);
            mLifecyclePlugins.add(plugin);
            // Subscribed only after being added; a duplicate plugin throws before reaching this
            // line.
            getScopedBus().register(plugin);
        }
    }

    @Override
    public void executeAction(LifecycleAction action) {

        action.executeInFragment(this);
    }

    @Override
    public Intent getIntent() {
        // A fragment scope gives null for the intent, the action bar and the fragment manager, so
        // callers needing them must go through the host activity.
        return null;
    }

    @Override
    public ActionBar getSupportActionBar() {
        return null;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return null;
    }
}
