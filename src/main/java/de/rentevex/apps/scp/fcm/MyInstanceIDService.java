package de.rentevex.apps.scp.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

/**
 * Forwards each refreshed instance ID token to the backend.
 */
public class MyInstanceIDService extends FirebaseInstanceIdService {

    /**
     * Called when the instance ID token is refreshed; sends the new token to the server.
     */
    @Override
    public void onTokenRefresh() {
        Timber.d("Refreshed token: %s", FirebaseInstanceId.getInstance().getToken());
        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // Instance ID token to your app server.
        if (FirebaseInstanceId.getInstance().getToken() != null) {
            sendRegistrationToServer(FirebaseInstanceId.getInstance().getToken());
        }
    }

    private void sendRegistrationToServer(String token) {
        ServerUtilities.register(getApplicationContext(), token);
    }
}
