package io.fabric.sdk.android;

import android.content.Context;

/**
 * Plain stand-in for Fabric (not served): the kits handed to it need no set-up here.
 */
public class Fabric {
    /**
     * Kits are ignored here, unlike Fabric, which initializes each kit.
     */
    public static void with(Context context, Object... kits) {
    }
}
