/*
 * Supplies the injected Api to each new MatchItemProvider built for a match id.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;

import javax.inject.Inject;

public class MatchProviderFactory {

    @Inject
    Api mApi;

    public MatchItemProvider create(String id) {
        return new MatchItemProvider(mApi, id);
    }

}
