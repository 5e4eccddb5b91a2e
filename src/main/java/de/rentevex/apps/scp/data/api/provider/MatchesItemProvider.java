/*
 * Fetches the list of matches from the league service and turns the response into a list of
 * MatchesData through ResponseToMatchesList. The list is returned as an Observable.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.MatchesResponse;
import de.rentevex.apps.scp.data.api.transforms.ResponseToMatchesList;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Observable Provider for Matches
 */
public class MatchesItemProvider implements ItemReactiveProvider<List<MatchesResponse.MatchesData>> {

    private final Api mApi;

    @Inject
    public MatchesItemProvider(Api api) {
        this.mApi = api;
    }

    @Override
    public Observable<List<MatchesResponse.MatchesData>> newObservable() {
        // Conversion happens on the io scheduler ahead of observeOn, so subscribers on the main
        // thread receive only the converted list.
        return this.mApi.leagueService().matches()
                .map(new ResponseToMatchesList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
