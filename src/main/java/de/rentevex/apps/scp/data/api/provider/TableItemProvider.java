/*
 * Loads the league table and converts it with ResponseToTableList, using the table string given at
 * construction. The result is returned as an Observable.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.Table;
import de.rentevex.apps.scp.data.api.transforms.ResponseToTableList;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Observable Provider for Tables
 */
public class TableItemProvider implements ItemReactiveProvider<List<Table>> {

    private final Api mApi;
    private final String mTable;

    public TableItemProvider(Api api, String table) {
        this.mApi = api;
        this.mTable = table;
    }

    @Override
    public Observable<List<Table>> newObservable() {
        // The table string goes only to the transform, not to the request. Every provider
        // therefore fetches the same table() response, and any difference comes from the
        // conversion.
        return this.mApi.leagueService().table()
                .map(new ResponseToTableList(mTable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
