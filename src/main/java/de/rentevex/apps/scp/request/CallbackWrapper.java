/*
 * Wraps another Retrofit callback and logs each success or failure at debug level through Timber
 * before forwarding it unchanged. The `? super T` bound lets a callback written for a supertype of
 * T receive the result.
 */
package de.rentevex.apps.scp.request;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class CallbackWrapper<T> implements Callback<T>{

    private final Callback<? super T> delegate;

    protected CallbackWrapper(Callback<? super T> delegate){
        this.delegate = delegate;
    }

    protected Callback<? super T> getDelegate(){
        return this.delegate;
    }

    @Override
    public void success(T t, Response response) {
        Timber.d("CallbackWrapper success");
        delegate.success(t, response);
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.d("CallbackWrapper failure");
        delegate.failure(error);
    }
}
