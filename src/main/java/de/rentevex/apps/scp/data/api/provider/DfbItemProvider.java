/*
 * Reactive provider that fetches the league service's dfb data and converts it with
 * ResponseToDfbList into a list of DfbMatch, requesting on io and delivering on the main thread.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.DfbMatch;
import de.rentevex.apps.scp.data.api.transforms.ResponseToDfbList;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ReactiveProvider to get the dfb matches.
 */
public class DfbItemProvider implements ItemReactiveProvider<List<DfbMatch>> {

    private final Api mApi;

    @Inject
    public DfbItemProvider(Api api) {
        mApi = api;
    }

    @Override
    public Observable<List<DfbMatch>> newObservable() {
        return mApi.leagueService()
                .dfb()
                .map(new ResponseToDfbList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
