/*
 * Fans each lifecycle callback out to an ordered list of child plugins, calling them in the order
 * they were added. Menu creation, item selection and back presses work differently: they stop at
 * the first child implementing the matching MenuCallbacks interface and return its answer, even
 * when that answer is false, so later children implementing it are never asked. Activity results
 * are not forwarded at all.
 */
package de.rentevex.apps.scp.ui.lifecycle;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * a plugin that delegates to the given list of children plugins.
 *
 * Menu and back-press callbacks are answered by the first child plugin that implements them.
 */
public class CompositeLifecyclePlugin implements LifecyclePlugin {
    /**
     * Insertion order is kept, and it decides both the callback order and which child answers the
     * menu and back callbacks.
     */
    private final List<LifecyclePlugin> plugins = new ArrayList<LifecyclePlugin>();
    public void add(LifecyclePlugin plugin) {

        // Duplicates are found through equals; adding the same plugin twice throws
        // IllegalArgumentException rather than delivering every callback twice.
        if(plugins.contains(plugin))
            throw new IllegalArgumentException("Double registration of "+plugin);
        plugins.add(plugin);
    }

    public void clear() {

        plugins.clear();
    }

    @Override
    public void onCreate(LifecycleScope context, Bundle savedInstanceState) {

        for(LifecyclePlugin plugin : plugins)
            plugin.onCreate(context, savedInstanceState);
    }

    @Override
    public void onDestroy() {

        for(LifecyclePlugin plugin : plugins)
            plugin.onDestroy();
    }

    @Override
    public void onPause() {

        for(LifecyclePlugin plugin : plugins)
            plugin.onPause();
    }

    @Override
    public void onResume() {

        for(LifecyclePlugin plugin : plugins)
            plugin.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        for(LifecyclePlugin plugin : plugins)
            plugin.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() {

        for(LifecyclePlugin plugin : plugins)
            plugin.onStart();
    }

    @Override
    public void onStop() {

        for(LifecyclePlugin plugin : plugins)
            plugin.onStop();
    }

    public boolean onCreateOptionsMenu(Menu menu) {

        for(LifecyclePlugin plugin : plugins) {
            // Only the first matching child is consulted; with no such child the result is false.
            if(plugin instanceof MenuCallbacks.onCreateOptionsMenuCallback)
                return ((MenuCallbacks.onCreateOptionsMenuCallback)plugin).onCreateOptionsMenu(menu);
        }
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        for(LifecyclePlugin plugin : plugins)
            plugin.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        // Activity results are not delegated to the child plugins.
        return false;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        for(LifecyclePlugin plugin : plugins)
            plugin.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {

        for(LifecyclePlugin plugin : plugins)
            plugin.onConfigurationChanged(newConfiguration);
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        for(LifecyclePlugin plugin : plugins) {
            // Uses the same first-match rule as menu creation: a false from the first implementor
            // is returned without trying later children.
            if(plugin instanceof MenuCallbacks.onOptionsItemSelectedCallback) {
                return ((MenuCallbacks.onOptionsItemSelectedCallback)plugin).onOptionsItemSelected(item);
            }
        }
        return false;
    }

    public boolean onBackPressed() {

        for(LifecyclePlugin plugin : plugins) {
            // Returns true only if the first back-press implementor reports that it handled the
            // press; LifecycleActivity falls back to the default behaviour on false.
            if(plugin instanceof MenuCallbacks.onBackPressedCallback) {
                return ((MenuCallbacks.onBackPressedCallback)plugin).onBackPressed();
            }
        }
        return false;
    }
}
