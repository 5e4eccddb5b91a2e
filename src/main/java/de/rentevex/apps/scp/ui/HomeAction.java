package de.rentevex.apps.scp.ui;

import android.content.Context;

/**
 * Allows to navigate to certain special actions.
 */
public interface HomeAction {

	/**
	 * Navigates to the home screen.
	 */
	void goHome(Context context);

	/**
	 * Navigates to the login screen
	 *
	 */
	void goLogin(Context context);

}
