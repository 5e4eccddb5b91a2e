/*
 * Answers sign-in questions by reading, on each call, the account the PersistentAccountService
 * holds, so a sign-in or sign-out through that service is seen at once; as a singleton, one
 * instance is shared across the graph.
 */
package de.rentevex.apps.scp.account;

import de.rentevex.apps.scp.data.api.entities.LoginAccount;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Authenticator whose account is the one the {@link PersistentAccountService} keeps on file.
 */
@Singleton
public class FileBackedAuthenticator implements Authenticator {

    private final PersistentAccountService accountService;

    @Inject
    public FileBackedAuthenticator(PersistentAccountService accountService) {
        this.accountService = accountService;
    }

    @Override
    public boolean isLoggedIn() {
        // Signed in exactly when an account is on file.
        return getAccount() != null;
    }

    @Override
    public LoginAccount getAccount() {
        return accountService.getAccount();
    }

    @Override
    public void signOut() {
        accountService.signOut();
    }
}
