/*
 * Reactive provider for a content item by id that chooses between two content service endpoints by
 * the v2 flag; both paths run the request on io and deliver on the main thread.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.InformationResponse;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provider to get the content item.
 */
public class ContentItemProvider implements ItemReactiveProvider<InformationResponse> {

    private final Api mApi;
    private final String mId;
    private boolean v2;

    @Inject
    public ContentItemProvider(Api api, String id, boolean v2) {
        mId = id;
        mApi = api;
        this.v2 = v2;
    }

    @Override
    public Observable<InformationResponse> newObservable() {
        if (v2) {
            return mApi.contentService()
                    .content2(mId)
                    .map(information -> information.results.get(0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        } else {
            return mApi.contentService()
                    .content(mId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());

        }
    }
}
