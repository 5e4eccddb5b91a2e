package de.rentevex.apps.scp.ui.lifecycle;

import com.squareup.otto.Bus;

/**
 * An event bus for one {@link LifecycleScope}: its listeners are on the global bus only while the
 * scope runs.
 */
public interface ScopedBus {

    /**
     * The Otto bus underneath, for code that needs the Bus itself.
     */
    Bus getScopedBus();

    void post(Object event);

    void register(Object listener);

    void unregister(Object listener);
}
