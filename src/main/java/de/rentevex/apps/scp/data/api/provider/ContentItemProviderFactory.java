/*
 * Factory that holds the injected Api and builds a new ContentItemProvider for each id and v2 flag
 * passed to create.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;

import javax.inject.Inject;

/**
 * Creates and returns a {@link ContentItemProvider}
 */
public class ContentItemProviderFactory {

    @Inject
    Api mApi;
    
    public ContentItemProvider create(String id, boolean v2) {
        return new ContentItemProvider(mApi, id, v2);
    }
}
