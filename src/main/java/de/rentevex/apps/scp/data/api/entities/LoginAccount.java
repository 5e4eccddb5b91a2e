package de.rentevex.apps.scp.data.api.entities;

import de.rentevex.apps.scp.server.SimpleResponse;

/**
 * LoginAccount.class
 * <p/>
 * the server's answer to a login and, once it succeeded, the signed-in account of the tip game:
 * the login, and the password the user signed in with.
 */
public class LoginAccount extends SimpleResponse {

    /**
     * Both fields are filled in from the login request once the server accepts it.
     */
    public String login;

    public String password;
}
