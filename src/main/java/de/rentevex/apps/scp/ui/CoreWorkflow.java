package de.rentevex.apps.scp.ui;

import android.app.Activity;

import de.rentevex.apps.scp.data.api.entities.LoginAccount;

import retrofit.Callback;

/**
 * Interface describing the entry points into navigating within and in and out of this
 * application.
 */
public interface CoreWorkflow {

	/**
	 * The login result is delivered only through responseCallback.
	 */
	void doLogin(Activity activity, String email, String password, Callback<LoginAccount> responseCallback);

}
