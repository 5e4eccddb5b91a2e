package de.rentevex.apps.scp.data.api.entities;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * AccountService.class
 * <p/>
 * interface to access several login account definitions on API
 */
public interface AccountService {

    /**
     * Sends the credentials as a form-encoded POST, with the server's field names "login" and
     * "passwort". The result arrives asynchronously through the callback rather than as a return
     * value.
     */
    @FormUrlEncoded @POST("/www/tippspiel/login")
    void logIn(
            @Field("login") String id,
            @Field("passwort") String password,
            Callback<LoginAccount> loginAccount);
}
