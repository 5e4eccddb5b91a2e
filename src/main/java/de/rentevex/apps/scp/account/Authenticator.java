package de.rentevex.apps.scp.account;

import de.rentevex.apps.scp.data.api.entities.LoginAccount;

/**
 * Knows the signed-in account of the tip game.
 */
public interface Authenticator {

    boolean isLoggedIn();

    /** The signed-in account, or null. */
    LoginAccount getAccount();

    /**
     * Forgets the account; after this, getAccount returns null.
     */
    void signOut();
}
