/*
 * Base activity that owns a CompositeLifecyclePlugin and a DefaultScopedBus wrapped around the
 * injected global bus, and forwards each Android lifecycle callback to the plugins. The scoped bus
 * is the first plugin and asks isRunning, which follows the resumed flag. Listeners registered
 * through it therefore sit on the global bus only between onResume and onPause. registerPlugins
 * attaches further plugins, which get onCreate at once and are also subscribed on the scoped bus.
 */
package de.rentevex.apps.scp.ui.lifecycle;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * a base activity that provides a scoped eventBus, so you have a replaceable eventbus per activity.
 * the intention is to put relevant registrations into this scope.
 */
public class LifecycleActivity extends AppCompatActivity implements LifecycleScope {

    /**
     * Set true after super.onResume and false at the start of onPause; isRunning reports this
     * value to the scoped bus.
     */
    protected boolean resumed;
    private final CompositeLifecyclePlugin mLifecyclePlugins = new CompositeLifecyclePlugin();
    private ScopedBus scopedBus;

    /**
     * Must be injected before onCreate, because onCreate hands this reference to the scoped bus,
     * which keeps it for its lifetime.
     */
    @Inject
    protected Bus mBus;

    @Override
    protected void onPause() {

        // Cleared before the plugins pause, so unregister calls made during that pass already see
        // the scope as not running.
        resumed = false;
        mLifecyclePlugins.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {

        mLifecyclePlugins.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        // The scoped bus forgets its listeners here, so a later onResume has nothing to register
        // again.
        mLifecyclePlugins.onDestroy();
        destroyed = true;
        super.onDestroy();
    }

    private boolean destroyed = false;
    public boolean isDestroyed() {return destroyed; }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        scopedBus = new DefaultScopedBus(mBus, this);
        mLifecyclePlugins.add((LifecyclePlugin) scopedBus);
        // The scope is not running yet, so the activity is only recorded and joins the global bus
        // on the first onResume.
        getScopedBus().register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {

        mLifecyclePlugins.onSaveInstanceState(savedInstanceState);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Set before the plugins resume, so registrations made during that pass are treated as
        // live.
        resumed = true;
        mLifecyclePlugins.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecyclePlugins.onStart();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);
        mLifecyclePlugins.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        mLifecyclePlugins.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        final boolean result = super.onCreateOptionsMenu(menu);
        // Both are evaluated; the method returns true if either the framework or a plugin does.
        final boolean pluginResult = mLifecyclePlugins.onCreateOptionsMenu(menu);
        return result || pluginResult;
    }

    @Override
    public void onBackPressed() {

        if(!mLifecyclePlugins.onBackPressed())
            super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // If a plugin returns true it takes the item and super is skipped.
        boolean result = mLifecyclePlugins.onOptionsItemSelected(item);
        return result || super.onOptionsItemSelected(item);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        mLifecyclePlugins.onWindowFocusChanged(hasFocus);
    }

    @Override
    public ScopedBus getScopedBus() {
        return scopedBus;
    }

    @Override
    public boolean isRunning() {

        return resumed;
    }

    @Override
    public void registerPlugins(Bundle bundle, LifecyclePlugin[] plugins) {

        for(LifecyclePlugin plugin : plugins) {
            plugin.onCreate(this, bundle);
            // A plugin that is already registered makes add throw after its onCreate has run, and
            // it is then never subscribed on the bus.
            mLifecyclePlugins.add(plugin);
            getScopedBus().register(plugin);
        }
    }

    @Override
    public void executeAction(LifecycleAction action) {

        action.executeInActivity(this);
    }
}
