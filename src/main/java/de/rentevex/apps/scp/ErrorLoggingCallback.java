/*
 * Retrofit callback that carries a caller-supplied purpose label. Both success and failure do
 * nothing here, so subclasses supply any handling and can read purpose.
 */
package de.rentevex.apps.scp;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ErrorLoggingCallback<T> implements Callback<T> {

    protected final String purpose;

    public ErrorLoggingCallback(String purpose){
        this.purpose = purpose;
    }

    @Override
    public void success(T t, Response response) {
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
