/*
 * Requests the ranking from the tip service and converts it with ResponseToRankingList into a list
 * of Ranking entries. The list is returned as an Observable.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.Ranking;
import de.rentevex.apps.scp.data.api.transforms.ResponseToRankingList;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Observable Provider for Rankings
 */
public class RankingItemProvider implements ItemReactiveProvider<List<Ranking>> {

    private final Api mApi;

    @Inject
    public RankingItemProvider(Api api) {
        this.mApi = api;
    }

    @Override
    public Observable<List<Ranking>> newObservable() {
        // The request and the conversion both run on the io scheduler. observeOn only moves
        // delivery of the list to the Android main thread.
        return this.mApi.tipService().ranking()
                .map(new ResponseToRankingList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
