package com.google.firebase.iid;

import java.util.UUID;

/**
 * Plain stand-in for Firebase's instance ID (not served): the token is a random id made once for
 * this app instance.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    /**
     * New each run, unlike Firebase's.
     */
    private final String mToken = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return mToken;
    }
}
