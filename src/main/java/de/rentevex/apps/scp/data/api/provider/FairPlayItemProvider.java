/*
 * Reactive provider that loads the league service's fair play data and maps it with
 * ResponseToFairPlayList into a list of FairPlayResponse.Data, requested on io and delivered on
 * the main thread.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.FairPlayResponse;
import de.rentevex.apps.scp.data.api.transforms.ResponseToFairPlayList;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * FairPlay list reactive provider.
 */
public class FairPlayItemProvider implements ItemReactiveProvider<List<FairPlayResponse.Data>> {
    private final Api mApi;

    @Inject
    public FairPlayItemProvider(Api api) {
        mApi = api;
    }

    @Override
    public Observable<List<FairPlayResponse.Data>> newObservable() {
        return mApi.leagueService()
                .fairPlay()
                .map(new ResponseToFairPlayList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
