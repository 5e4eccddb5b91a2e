package de.rentevex.apps.scp.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;

/**
 * A class containing some utility methods.
 */
public class UIUtils {

	/**
	 * Check if this device has a Honeycomb or higher sdk
	 */
	public static boolean isHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	public static boolean isTablet(Context context) {
		// LARGE and XLARGE both count as tablet, since the masked size values are ordered.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static boolean isHoneycombTablet(Context context) {
		return isHoneycomb() && isTablet(context);
	}

	/**
	 * Check if the external storage is available for read and write.
	 */
	public static boolean isExtStorageAvailable() {
		String state = Environment.getExternalStorageState();
		return state.equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Returns the current system time in milliseconds.
	 */
	public static long getCurrentTime(final Context context) {
		return System.currentTimeMillis();
	}

	/**
	 * Check if this device has Gingerbread or higher
	 */
	public static boolean hasGingerbread() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}
}
