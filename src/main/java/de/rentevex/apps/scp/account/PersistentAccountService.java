package de.rentevex.apps.scp.account;

import de.rentevex.apps.scp.data.api.entities.AccountService;
import de.rentevex.apps.scp.data.api.entities.LoginAccount;
import de.rentevex.apps.scp.persistent.Persistent;
import de.rentevex.apps.scp.persistent.PersistentFactory;

import java.io.File;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Signs in through the {@link AccountService} and keeps the signed-in account in a file of the
 * data directory, so it outlives a restart of the app.
 */
public class PersistentAccountService {

    private final AccountService accountService;
    private final Persistent<LoginAccount> account;

    public PersistentAccountService(AccountService accountService, File dataDir, PersistentFactory persistentFactory) {
        this.accountService = accountService;
        // Changing this file name loses the account that existing installs keep on file.
        this.account = persistentFactory.getJsonFile(new File(dataDir, "account.json"), LoginAccount.class);
    }

    /**
     * Keeps the account once the server accepts the login; a refused login keeps nothing.
     */
    public void logIn(final String login, final String password, final Callback<LoginAccount> callback) {
        accountService.logIn(login, password, new Callback<LoginAccount>() {
            @Override
            public void success(LoginAccount loginAccount, Response response) {
                // Only an accepted login is stored; a refused one leaves any earlier account in
                // place.
                if (loginAccount.isSuccessful()) {
                    // The credentials come from this call, not from the server's answer, and are
                    // stored with it.
                    loginAccount.login = login;
                    loginAccount.password = password;
                    // Written before the callback runs, so code in the callback already sees the
                    // new account through getAccount.
                    account.setSynchronous(loginAccount);
                }
                // Also runs for refused logins, so the callback must check isSuccessful itself.
                callback.success(loginAccount, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /** The signed-in account, or null. */
    public LoginAccount getAccount() {
        return account.getSynchronous();
    }

    public void signOut() {
        // Storing null is what makes getAccount return null.
        account.setSynchronous(null);
    }
}
