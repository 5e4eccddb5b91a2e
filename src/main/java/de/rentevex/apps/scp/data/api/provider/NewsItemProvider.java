/*
 * Returns the news request from the media service of the injected Api as an Observable.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.NewsResponse;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Observable Provider for News
 */
public class NewsItemProvider implements ItemReactiveProvider<NewsResponse> {

    private final Api mApi;

    @Inject
    public NewsItemProvider(Api api) {
        this.mApi = api;
    }

    @Override
    public Observable<NewsResponse> newObservable() {
        // No transform is applied, so subscribers receive the NewsResponse as the service returns
        // it. The request runs on the io scheduler and results arrive on the main thread.
        return this.mApi.mediaService().news()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
