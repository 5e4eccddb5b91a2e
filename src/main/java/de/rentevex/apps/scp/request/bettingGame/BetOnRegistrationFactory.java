/*
 * Builds registration requests with the injected Api and the caller's five user values, so callers
 * do not need an Api themselves.
 */
package de.rentevex.apps.scp.request.bettingGame;

import de.rentevex.apps.scp.data.api.Api;

import javax.inject.Inject;

public class BetOnRegistrationFactory {

    @Inject Api mApi;

    public BetOnRegistrationRequest create(String login, String firstName, String lastName, String email, String dataUsage){
        return new BetOnRegistrationRequest(mApi, login, firstName, lastName, email, dataUsage);
    }

}
