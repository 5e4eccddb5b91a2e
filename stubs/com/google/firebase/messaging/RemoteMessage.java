package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for Firebase's RemoteMessage (not served): a push message with its data map.
 */
public class RemoteMessage {
    private final Map<String, String> mData;

    /**
     * Firebase uses RemoteMessage.Builder instead.
     */
    public RemoteMessage(Map<String, String> data) {
        mData = Collections.unmodifiableMap(new HashMap<String, String>(data));
    }

    public Map<String, String> getData() {
        return mData;
    }
}
