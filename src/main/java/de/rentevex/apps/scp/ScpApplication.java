/*
 * Concrete application that builds the graph from Modules, forwards each Request posted on the bus
 * to Corgi, and clears the Picasso and Corgi caches on low memory. onCreate does not build the
 * graph; injection waits for the first inject call, so corgi and mPicasso stay null until then.
 */
package de.rentevex.apps.scp;

import android.content.Context;

import com.codebutler.corgi.Corgi;
import com.codebutler.corgi.Request;
import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoTools;

import dagger.ObjectGraph;

import hugo.weaving.DebugLog;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import timber.log.Timber;

public class ScpApplication extends ScpAbstractApplication {

    @Inject
    Corgi corgi;

    @Inject
    Picasso mPicasso;

    @Override
    @DebugLog
    public void buildObjectGraphAndInject() {
        objectGraph = ObjectGraph.create(Modules.list(this));
        // Injecting itself fills corgi, mPicasso and, through the superclass adapter, bus.
        objectGraph.inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        Timber.plant(new CrashReportingTree());
    }

    @Subscribe
    public void onRequest(Request<?> request) {
        // This runs only after afterInjected has registered the application on the bus, so corgi
        // is already set.
        corgi.fetch(request);
    }

    @Override
    protected void afterInjected() {
        super.afterInjected();
        // Corgi is started after the bus registration, once corgi has been injected.
        corgi.start();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // Frees both image and request caches when the system reports low memory. Before the first
        // injection the fields are null and there is nothing to free.
        if (isInjectorInitialized()) {
            PicassoTools.clearCache(mPicasso);
            corgi.clearCache();
        }
    }

    public void removeCache(String key) {
        // This requires prior injection: before it, corgi is null and this call throws
        // NullPointerException.
        corgi.removeCache(key);
    }

    @Override
    protected boolean isUnitTesting() {
        return false;
    }

    public static ScpApplication get(Context context) {
        return (ScpApplication) context.getApplicationContext();
    }

}
