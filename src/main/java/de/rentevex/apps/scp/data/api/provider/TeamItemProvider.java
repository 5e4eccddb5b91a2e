/*
 * Returns the player list request from the team service of the injected Api as an Observable.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.PlayerResponse;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Observable Provider for Team
 */
public class TeamItemProvider implements ItemReactiveProvider<PlayerResponse> {

    private final Api mApi;

    @Inject
    public TeamItemProvider(Api api) {
        this.mApi = api;
    }

    @Override
    public Observable<PlayerResponse> newObservable() {
        // No transform is applied, so subscribers get the PlayerResponse unchanged. The request
        // runs on the io scheduler and delivery happens on the Android main thread.
        return this.mApi.teamService().players()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
