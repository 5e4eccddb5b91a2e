/*
 * Chooses one of three live ticker requests on the league service from the team tag and id given
 * at construction. It returns that request as an Observable that works on the io scheduler and
 * delivers on the main thread.
 */
package de.rentevex.apps.scp.data.api.provider;

import android.text.TextUtils;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Observable Provider for LiveTicker
 */
public class LiveTickerItemProvider implements ItemReactiveProvider<LiveTicker> {

    private final Api mApi;
    private final String mId;
    private final String mTeam;

    public LiveTickerItemProvider(Api api, String id, String team) {
        this.mApi = api;
        this.mId = id;
        this.mTeam = team;
    }

    @Override
    public Observable<LiveTicker> newObservable() {

        // The tag comparison is case sensitive, and TextUtils.isEmpty treats null as empty, so a
        // null team or id never throws here. A team "scp" with a non-empty id uses the review
        // request for that id.
        if (!TextUtils.isEmpty(mTeam) && mTeam.equals("scp") && !TextUtils.isEmpty(mId)) {
            return this.mApi.leagueService().liveTickerReview(mId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        } else if (!TextUtils.isEmpty(mTeam) && mTeam.equals("other") && !TextUtils.isEmpty(mId)) {
            // A team "other" with a non-empty id uses the plain live ticker request for that id.
            return this.mApi.leagueService().liveTicker(mId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        } else {
            // Every other case ends here and the id is ignored, for example team "other" with id
            // "", team "SCP", or a null team.
            return this.mApi.leagueService().liveTickerReviewBasic()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }
    }
}
