/*
 * Passes its injected Api into each new TableItemProvider along with a table string.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;

import javax.inject.Inject;

public class TableProviderFactory {

    @Inject
    Api mApi;

    public TableItemProvider create(String table) {
        return new TableItemProvider(mApi, table);
    }

}
