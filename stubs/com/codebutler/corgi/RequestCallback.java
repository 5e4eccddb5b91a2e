package com.codebutler.corgi;

/**
 * Stand-in for corgi's RequestCallback (corgi is not served): receives the response of a request.
 */
public interface RequestCallback<T> {
    void onComplete(Response<T> response);
}
