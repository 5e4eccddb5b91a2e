/*
 * Lazily builds the dependency graph the first time anything asks to be injected, then registers
 * the application on the event bus. Subclasses supply buildObjectGraphAndInject, which must assign
 * objectGraph and inject this instance so that bus is set before afterInjected runs.
 */
package de.rentevex.apps.scp;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;

import dagger.ObjectGraph;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base application that builds the ObjectGraph on first use and registers itself on the Bus
 * (using the Subscribe annotation). This class implements {@link Injector} so that any {@link Context}
 * can inject itself by using <code>((Injector)context.getApplicationContext()).inject(this);</code>
 */
public abstract class ScpAbstractApplication extends Application implements Injector {

    /**
     * Stays null until the first inject call; isInjectorInitialized checks only whether this field
     * is null.
     */
    protected ObjectGraph objectGraph;

    @Inject
    Bus bus;

    protected final void initializeInjectorIfNecessary() {
        if (!isInjectorInitialized()) {
            // Order matters: building the graph fills bus, and afterInjected then registers on it.
            // Running them the other way round would dereference a null bus.
            buildObjectGraphAndInject();
            afterInjected();
        }
    }

    protected void afterInjected() {
        bus.register(this);
    }

    /**
     * Throws ClassCastException if the application object does not implement Injector.
     */
    public static Injector injector(Context context) {
        return (Injector) context.getApplicationContext();
    }

    public boolean isInjectorInitialized() {
        return objectGraph != null;
    }

    protected abstract void buildObjectGraphAndInject();

    /** A tree which logs important information for crash reporting. */
    public static class CrashReportingTree extends Timber.HollowTree {
        @Override public void i(String message, Object... args) {
            logMessage(message, args);
        }

        @Override public void i(Throwable t, String message, Object... args) {
            logMessage(message, args);
        }

        @Override public void w(String message, Object... args) {
            logMessage("WARN: " + message, args);
        }

        @Override public void w(Throwable t, String message, Object... args) {
            logMessage("WARN: " + message, args);
        }

        @Override public void e(String message, Object... args) {
            logMessage("ERROR: " + message, args);
        }

        @Override public void e(Throwable t, String message, Object... args) {
            logMessage("ERROR: " + message, args);
            Crashlytics.logException(t);
        }

        private void logMessage(String message, Object... args) {
            // The message is always treated as a format string, even with no args, so a literal
            // percent sign must be written as %%. For example, ("Loaded %d", 3) logs "Loaded 3".
            Crashlytics.log(String.format(message, args));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void inject(Object object) {
        // The first call builds the graph, so objectGraph is non-null on the next line.
        initializeInjectorIfNecessary();
        objectGraph.inject(object);
    }

    protected abstract boolean isUnitTesting();

}
