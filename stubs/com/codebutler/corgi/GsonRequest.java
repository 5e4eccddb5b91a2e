package com.codebutler.corgi;

/**
 * Stand-in for corgi's GsonRequest (corgi is not served): a request answered with a
 * {@link GsonResponse}.
 */
public abstract class GsonRequest<T> extends Request<T> {
    public abstract Class<? extends GsonResponse<T>> getResponseClass();
}
