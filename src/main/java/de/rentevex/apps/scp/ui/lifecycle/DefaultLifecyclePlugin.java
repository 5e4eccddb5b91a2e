/*
 * Serves as a base for lifecycle plugins. The stored scope is reachable through getScope, and
 * onActivityResult returns false, which reports a result as not handled.
 */
package de.rentevex.apps.scp.ui.lifecycle;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * A {@link LifecyclePlugin} that keeps its scope and does nothing on the other callbacks, so
 * subclasses implement only what they need.
 */
public class DefaultLifecyclePlugin implements LifecyclePlugin {

    private LifecycleScope scope;

    /**
     * Null until onCreate has run.
     */
    protected LifecycleScope getScope() {
        return scope;
    }

    @Override
    public void onCreate(LifecycleScope scope, Bundle savedInstanceState) {
        // Subclasses that override onCreate must call super, or getScope stays null.
        this.scope = scope;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
