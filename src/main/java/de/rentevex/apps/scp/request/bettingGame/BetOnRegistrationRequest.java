/*
 * Sends the betting-game registration for one user through the Api's tip service and reports the
 * outcome as a GsonResponse. fetch passes the stored user values to the registration call. Both
 * the success and the failure branch wrap their result in the nested Response type and call the
 * RequestCallback's onComplete. getResponseClass names that same nested type.
 */
package de.rentevex.apps.scp.request.bettingGame;

import com.codebutler.corgi.GsonRequest;
import com.codebutler.corgi.GsonResponse;
import com.codebutler.corgi.RequestCallback;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.BetOnRegistrationResponse;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;

public class BetOnRegistrationRequest extends GsonRequest<BetOnRegistrationResponse>{

    private final String login;
    /**
     * Set once in the constructor; unlike the other fields it is not final.
     */
    private String dataUsage;
    private final String firstName;
    private final String lastName;
    private final String email;
    private final Api api;

    @Inject
    public BetOnRegistrationRequest(Api api, String login, String firstName, String lastName, String email, String dataUsage) {
        this.api = api;
        this.login = login;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.dataUsage = dataUsage;
    }

    @Override
    public void fetch(final RequestCallback<BetOnRegistrationResponse> callback) {

        // The user fields are passed in the parameter order of registration: login, first name,
        // last name, email, data usage.
        api.tipService().registration(login, firstName, lastName, email, dataUsage, new Callback<BetOnRegistrationResponse>() {
            @Override
            public void success(BetOnRegistrationResponse response, retrofit.client.Response rawResponse) {
                callback.onComplete(new Response(response));
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onComplete(new Response(error));
            }
        });
    }

    @Override
    public Class<? extends GsonResponse<BetOnRegistrationResponse>> getResponseClass() {
        // Must name the nested class that fetch passes to onComplete.
        return Response.class;
    }

    /**
     * Holds either the parsed BetOnRegistrationResponse or the RetrofitError, depending on which
     * constructor fetch used.
     */
    public static class Response extends GsonResponse<BetOnRegistrationResponse> {
        protected Response(BetOnRegistrationResponse response) {
            super(response);
        }

        public Response(RetrofitError error) {
            super(error);
        }
    }
}
