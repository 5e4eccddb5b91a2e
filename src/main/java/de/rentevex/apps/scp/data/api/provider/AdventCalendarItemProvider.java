/*
 * Reactive provider for the advent calendar: each newObservable call asks the Api's advent
 * calendar service for the calendar, runs the request on the io scheduler and delivers the result
 * on the Android main thread.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.AdventCalendarResponse;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provider to get the advent calendar.
 */
public class AdventCalendarItemProvider implements ItemReactiveProvider<AdventCalendarResponse> {

    private final Api mApi;

    @Inject
    public AdventCalendarItemProvider(Api api) {
        mApi = api;
    }

    @Override
    public Observable<AdventCalendarResponse> newObservable() {
        return mApi.adventCalendarService()
                .getAdventCalendar()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
