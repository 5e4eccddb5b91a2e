/*
 * Handles the login step of the core workflow by passing the email, the password and the caller's
 * callback straight to the injected account service. The result reaches the caller only through
 * that callback.
 */
package de.rentevex.apps.scp.ui;

import android.app.Activity;

import de.rentevex.apps.scp.account.PersistentAccountService;
import de.rentevex.apps.scp.data.api.entities.LoginAccount;

import javax.inject.Inject;

import retrofit.Callback;

/**
 * The app's workflow: a login goes through the account service, which keeps the account.
 */
public class ScpCoreWorkflow implements CoreWorkflow {

    private final PersistentAccountService accountService;

    @Inject
    public ScpCoreWorkflow(PersistentAccountService accountService) {
        this.accountService = accountService;
    }

    @Override
    public void doLogin(Activity activity, String email, String password, Callback<LoginAccount> responseCallback) {
        accountService.logIn(email, password, responseCallback);
    }
}
