package com.codebutler.corgi;

/**
 * Stand-in for corgi's GsonResponse (corgi is not served): a response whose object was read from
 * JSON.
 */
public class GsonResponse<T> extends Response<T> {
    protected GsonResponse(T object) {
        super(object);
    }

    protected GsonResponse(Throwable error) {
        super(error);
    }
}
