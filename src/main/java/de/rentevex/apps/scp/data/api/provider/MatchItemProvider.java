/*
 * Requests one match by id from the league service and converts the response into a list of Match
 * objects with ResponseToMatchList. The result is returned as an Observable.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.Match;
import de.rentevex.apps.scp.data.api.transforms.ResponseToMatchList;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Observable Provider for Matches
 */
public class MatchItemProvider implements ItemReactiveProvider<List<Match>> {

    private final Api mApi;
    private final String mId;

    public MatchItemProvider(Api api, String id) {
        this.mApi = api;
        this.mId = id;
    }

    @Override
    public Observable<List<Match>> newObservable() {
        // The map step runs on the io scheduler together with the request, because it sits before
        // observeOn. Only the finished list is passed to the main thread.
        return this.mApi.leagueService().match(mId)
                .map(new ResponseToMatchList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
