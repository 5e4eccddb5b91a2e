/*
 * Builds the campaign request from the media service of the injected Api and returns it as an
 * Observable.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.NewsResponse;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Observable Provider for Kampagne
 */
public class KampagneItemProvider implements ItemReactiveProvider<NewsResponse> {

    private final Api mApi;

    @Inject
    public KampagneItemProvider(Api api) {
        this.mApi = api;
    }

    @Override
    public Observable<NewsResponse> newObservable() {
        // subscribeOn moves the request onto the io scheduler wherever it sits in the chain, while
        // observeOn hands each result to subscribers on the Android main thread.
        return this.mApi.mediaService().kampagne()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
