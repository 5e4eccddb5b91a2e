package de.rentevex.apps.scp.ui.lifecycle;

import android.os.Bundle;

import java.io.File;

/**
 * An activity or fragment whose lifecycle drives its plugins and its scoped bus.
 */
public interface LifecycleScope extends LifecycleAction.Trigger {

    ScopedBus getScopedBus();

    /** True while the scope is resumed; only then are its listeners on the global bus. */
    boolean isRunning();

    void registerPlugins(Bundle bundle, LifecyclePlugin[] plugins);

    /**
     * Plugins can reach the cache directory through the scope alone.
     */
    File getCacheDir();
}
