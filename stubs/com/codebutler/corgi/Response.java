package com.codebutler.corgi;

/**
 * Stand-in for corgi's Response (corgi is not served): either the fetched object or the error
 * that ended the request.
 */
public class Response<T> {
    private final T mObject;
    private final Throwable mError;

    protected Response(T object) {
        mObject = object;
        mError = null;
    }

    protected Response(Throwable error) {
        mObject = null;
        mError = error;
    }

    public boolean success() {
        return mError == null;
    }

    public T getObject() {
        return mObject;
    }

    public Throwable getError() {
        return mError;
    }
}
