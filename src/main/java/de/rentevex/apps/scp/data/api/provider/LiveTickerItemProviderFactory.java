/*
 * Keeps the injected Api so callers can build live ticker providers from a game id and a team tag.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;

import javax.inject.Inject;

public class LiveTickerItemProviderFactory {

    @Inject
    Api mApi;

    /**
     * home becomes the team tag, so only "scp" or "other" select the id-based requests.
     */
    public LiveTickerItemProvider create(String gameId, String home) {
        return new LiveTickerItemProvider(mApi, gameId, home);
    }
}
