/*
 * Stores the advent calendar entrant's contact details, one string per key, in a preferences file
 * opened through SecureFactory with PREFS_NAME and PASS. Every getter returns null for a key never
 * written. Every setter writes a single key and commits it on its own, so filling in all details
 * takes one write per field.
 */
package de.rentevex.apps.scp.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.kovmarci86.android.secure.preferences.SecureFactory;

public class AdventCalendarUserDataService {
	private static final String PREFS_NAME = "advent_calendar_user_data.prefs";
	private static final String PASS = "PREFS_PASSWORD_PLACEHOLDER";
	private static final String KEY_NAME = "name";
	private static final String KEY_STREET = "street";
	private static final String KEY_ZIP = "zip";
	private static final String KEY_CITY = "city";
	private static final String KEY_PHONE = "phone";
	private static final String KEY_FIRST_NAME = "firstname";
	private static final String KEY_EMAIL = "email";

	private SharedPreferences prefs;

	/**
	 * Any failure of SecureFactory while opening the file propagates as a checked Exception, so
	 * callers must catch it before using the service.
	 */
	public AdventCalendarUserDataService(Context context) throws Exception {
		prefs = SecureFactory.getPreferences(context, PREFS_NAME, PASS);
	}

	public String getName() {
		// Null, not an empty string, marks a field the user has not entered yet.
		return prefs.getString(KEY_NAME, null);
	}

	public String getStreet() {
		return prefs.getString(KEY_STREET, null);
	}

	public String getZip() {
		return prefs.getString(KEY_ZIP, null);
	}

	public String getCity() {
		return prefs.getString(KEY_CITY, null);
	}

	public String getPhone() {
		return prefs.getString(KEY_PHONE, null);
	}

	public String getFirstName() {
		return prefs.getString(KEY_FIRST_NAME, null);
	}

	public String getEmail() {
		return prefs.getString(KEY_EMAIL, null);
	}

	public void setName(String name) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_NAME, name);
		// commit() writes synchronously on the calling thread; its boolean result is not checked.
		editor.commit();
	}

	public void setStreet(String street) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_STREET, street);
		editor.commit();
	}

	public void setZip(String zip) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_ZIP, zip);
		editor.commit();
	}

	public void setCity(String city) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_CITY, city);
		editor.commit();
	}

	public void setPhone(String phone) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_PHONE, phone);
		editor.commit();
	}

	public void setFirstName(String firstName) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_FIRST_NAME, firstName);
		editor.commit();
	}

	public void setEmail(String email) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_EMAIL, email);
		editor.commit();
	}
}
