/*
 * Factory that holds the injected Api and credentials so a caller needs only an id; create returns
 * a new BetOnPlayItemProvider for that id on each call.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Creates and returns a {@link de.rentevex.apps.scp.data.api.provider.BetOnPlayItemProvider}
 */
public class BetOnPlayItemProviderFactory {

    @Inject
    Api mApi;
    @Inject
    @Named("password")
    String password;
    @Inject
    @Named("loginId")
    String loginId;

    public BetOnPlayItemProvider create(String id) {
        return new BetOnPlayItemProvider(mApi, id, password, loginId);
    }
}
