package de.rentevex.apps.scp.ui.lifecycle;

import android.content.res.Configuration;
import android.os.Bundle;

import com.squareup.otto.Bus;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements a scoped eventbus.
 * It is useful for implementing a Fragment's subscriptions against an activity's event bus.
 *
 * The listeners of one {@link LifecycleScope} are tracked here and are only registered at the global
 * event bus while that scope is running.
 */
public class DefaultScopedBus extends DefaultLifecyclePlugin implements ScopedBus {

    /** The global event bus. */
    private final Bus eventBus;
    /**
     * keeps a separate set of currently registered listeners for this scope, so we can
     * release them when the scope will be gone.
     */
    private final Set<Object> listeners = new CopyOnWriteArraySet<Object>();
    /**
     * The scope whose isRunning() decides whether a register or unregister also reaches the global
     * bus.
     */
    private final LifecycleScope context;

    @Inject
    public DefaultScopedBus(Bus eventBus, LifecycleScope context) {

        this.context = context;
        this.eventBus = eventBus;
    }

    @Override
    public Bus getScopedBus() {

        return eventBus;
    }

    public void onCreate(LifecycleScope context, Bundle savedInstanceState) {
        // nothing
    }

    /**
     * forgets all listeners of this scope.
     */
    @Override
    public void onDestroy() {

        // Only forgets the set; listeners are not unregistered here, which relies on onPause
        // having already run.
        listeners.clear();
    }

    @Override
    public void post(Object event) {

        eventBus.post(event);
    }

    @Override
    public void onPause() {

        // Listeners stay in the set while paused so onResume can register them again.
        for(Object listener : listeners) {
            Timber.d("Pause the Unregister of %s", listener);
            eventBus.unregister(listener);
        }
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        // nothing
    }

    public void onConfigurationChanged(Configuration newConfiguration) {
        // nothing
    }

    /**
     * Registers all listeners of this scope at the bus, including those that were set up before resume.
     */
    @Override
    public void onResume() {

        for(Object listener : listeners) {
            Timber.d("Resume the Registration of %s", listener);
            eventBus.register(listener);
        }
    }

    /**
     * Register some listeners that are required for event forwarding.
     *
     * If the context-scope is not already running, just add it to the list, else add it to the bus too.
     */
    @Override
    public void register(Object listener) {

        // A duplicate add is only logged, so the global bus never gets the same listener twice
        // from this scope.
        if(listeners.add(listener)) {
            if(context.isRunning()) {
                Timber.d("Register the Registration of %s", listener);
                eventBus.register(listener);
            }
        } else {
            Timber.e("(No crash.) Duplicate registration of %s", listener);
        }
    }

    /**
     * Unregister for the specified object.
     *
     * If the scope is running, also unregister it at the bus.
     */
    @Override
    public void unregister(Object listener) {

        // Removing while not running skips the bus because onPause already unregistered it.
        if(listeners.remove(listener)) {
            if (context.isRunning()) {
                Timber.d("Unregister of %s", listener);
                eventBus.unregister(listener);
            }
        } else {
            Timber.e("(No crash.) Don't Unregister of unregistered %s", listener);
        }
    }
}
