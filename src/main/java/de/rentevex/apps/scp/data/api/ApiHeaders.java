package de.rentevex.apps.scp.data.api;

import retrofit.RequestInterceptor;

/**
 * {@link ApiHeaders} adds required headers to each Request.
 */
public class ApiHeaders implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade request) {
        // Applied to every request made through the rest adapter that uses this interceptor.
        request.addHeader("accept-encoding", "gzip");
    }
}
