/*
 * Exposes the video list as an observable: the media service's videos response is mapped to its
 * results list, subscribed on the io scheduler and delivered on the Android main thread.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.Video;
import de.rentevex.apps.scp.data.api.transforms.ResponseToVideoList;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TvItemProvider implements ItemReactiveProvider<List<Video>> {

    private final Api mApi;

    @Inject
    public TvItemProvider(Api api) {
        mApi = api;
    }

    @Override
    public Observable<List<Video>> newObservable() {
        // Although subscribeOn comes after observeOn, it still moves the request onto the io
        // scheduler, because subscribeOn acts on the source wherever it sits in the chain.
        return mApi.mediaService()
                   .videos()
                   .map(new ResponseToVideoList())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io());
    }
}
