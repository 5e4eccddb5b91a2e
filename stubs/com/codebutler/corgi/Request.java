package com.codebutler.corgi;

/**
 * Stand-in for corgi's Request (corgi is not served): work that Corgi runs off the main thread,
 * ending in one {@link Response} handed to the callback.
 */
public abstract class Request<T> {

    public abstract void fetch(RequestCallback<T> callback);

    /** Responses are kept in Corgi's cache under this key. */
    public String getCacheKey() {
        return getClass().getName();
    }
}
