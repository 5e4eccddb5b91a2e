/*
 * Sends a tip through the tip service using a callback instead of an Observable. The login id,
 * password, form data and callback are fixed at construction.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.TipResponse;

import java.util.Map;

import retrofit.Callback;

/**
 * Callback Provider for Tips
 */
public class TipItemProvider implements ItemCallbackProvider {

    private final Api mApi;
    private final Map<String, String> mData;
    private final String mPassword;
    private final String mLoginId;
    private final Callback<TipResponse> mCallback;

    public TipItemProvider(Api api, String password, String loginId, Map<String, String> data, Callback<TipResponse> callback) {
        this.mApi = api;
        this.mPassword = password;
        this.mLoginId = loginId;
        // The map is kept by reference, not copied, so any change the caller makes before
        // newService runs is sent.
        this.mData = data;
        this.mCallback = callback;
    }

    @Override
    public void newService() {
        // Each call issues a new request. The result or error reaches the stored callback rather
        // than being returned.
        this.mApi.tipService().tip(mLoginId, mPassword, mData, mCallback);
    }
}
