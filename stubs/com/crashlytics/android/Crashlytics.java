package com.crashlytics.android;

import android.util.Log;

/**
 * Plain stand-in for Crashlytics crash reporting (not served, and no reporting service here):
 * messages and exceptions go to the device log.
 */
public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Reported exception", throwable);
    }
}
