/*
 * Loads the scorer list from the league service and converts the response into a list of
 * ScorerResponse.Data through ResponseToScorerList. The list is returned as an Observable.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.ScorerResponse;
import de.rentevex.apps.scp.data.api.transforms.ResponseToScorerList;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Observable Provider for Scorers
 */
public class ScorerItemProvider implements ItemReactiveProvider<List<ScorerResponse.Data>> {

    private final Api mApi;

    @Inject
    public ScorerItemProvider(Api api) {
        this.mApi = api;
    }

    @Override
    public Observable<List<ScorerResponse.Data>> newObservable() {
        // Placing map before observeOn keeps the conversion on the io scheduler, so the main
        // thread only receives the finished list.
        return this.mApi.leagueService().scorer()
                .map(new ResponseToScorerList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
