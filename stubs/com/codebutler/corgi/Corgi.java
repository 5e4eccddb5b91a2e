/*
 * fetch calls start, so one worker thread runs requests in order. Only successful responses are
 * cached, under the request's cache key, but every response reaches the listener through a
 * main-looper Handler.
 */
package com.codebutler.corgi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for corgi (not served): runs each fetched request on a worker thread, keeps the last
 * response of each request kind, and hands every response to the listener on the main thread.
 */
public class Corgi {

    public interface Listener {
        void onResponse(Response response);
    }

    private final Listener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Response<?>> mCache = new ConcurrentHashMap<String, Response<?>>();
    private ExecutorService mExecutor;

    public Corgi(Context context, Listener listener) {
        mListener = listener;
    }

    public synchronized void start() {
        if (mExecutor == null) {
            mExecutor = Executors.newSingleThreadExecutor();
        }
    }

    public <T> void fetch(final Request<T> request) {
        start();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                request.fetch(new RequestCallback<T>() {
                    @Override
                    public void onComplete(final Response<T> response) {
                        if (response.success()) {
                            mCache.put(request.getCacheKey(), response);
                        }
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mListener.onResponse(response);
                            }
                        });
                    }
                });
            }
        });
    }

    public void clearCache() {
        mCache.clear();
    }

    public void removeCache(String key) {
        mCache.remove(key);
    }
}
