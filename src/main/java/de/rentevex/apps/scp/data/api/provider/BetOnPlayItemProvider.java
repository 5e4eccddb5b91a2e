/*
 * Reactive provider for all bets on one match, identified by an id given at construction together
 * with the login credentials. BetOnPlayItemProviderFactory.create builds it with the injected
 * credentials, and each request runs on io and is delivered on the main thread.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.BetOnPlayResponse;

import javax.inject.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provider to get all bets on the match.
 */
public class BetOnPlayItemProvider implements ItemReactiveProvider<BetOnPlayResponse> {

    private final Api mApi;
    private final String mId;
    private final String mPassword;
    private final String mLoginId;

    public BetOnPlayItemProvider(Api api, String id, @Named("password") String password, @Named("loginId") String loginId) {
        mApi = api;
        mId = id;
        mPassword = password;
        mLoginId = loginId;
    }

    @Override
    public Observable<BetOnPlayResponse> newObservable() {
        // getBetOnPlay takes login id, password and then the id, an order that differs from the
        // constructor's.
        return mApi.tipService()
                .getBetOnPlay(mLoginId, mPassword, mId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
