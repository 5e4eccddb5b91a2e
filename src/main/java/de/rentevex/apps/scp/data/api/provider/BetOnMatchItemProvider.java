/*
 * Reactive provider for betting-game matches that keeps the injected login id and password and
 * sends them with each request to the tip service, running the call on io and delivering the
 * result on the main thread.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.BettingGameMatchesResponse;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provider to get the bet on match entity.
 */
public class BetOnMatchItemProvider implements ItemReactiveProvider<BettingGameMatchesResponse> {

    private final Api mApi;
    private final String mPassword;
    private final String mLoginId;

    @Inject
    public BetOnMatchItemProvider(Api api, @Named("password") String password, @Named("loginId") String loginId) {
        mApi = api;
        mPassword = password;
        mLoginId = loginId;
    }

    @Override
    public Observable<BettingGameMatchesResponse> newObservable() {
        // bettingGameMatches takes the login id before the password, the reverse of the
        // constructor's order.
        return mApi.tipService()
                .bettingGameMatches(mLoginId, mPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
