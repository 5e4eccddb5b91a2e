package com.github.kovmarci86.android.secure.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain stand-in for secure-preferences' SecureFactory (not served): opens the named preferences
 * file without encrypting it.
 */
public class SecureFactory {
    /**
     * The password goes unused.
     */
    public static SharedPreferences getPreferences(Context context, String name, String password) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
