/*
 * Reactive provider that sends one answered advent-calendar entry together with the entrant's
 * contact details. All values are fixed at construction, so an instance stands for a single
 * submission, and each newObservable call passes the same stored values to compete. The request is
 * subscribed on the io scheduler and its result is delivered on the Android main thread.
 */
package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.CompeteResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provider to get the advent answered action.
 */
public class AdventAnsweredProvider implements ItemReactiveProvider<CompeteResponse> {

    private final Api mApi;
    private final String date;
    private final String answered;
    private final String street;
    private final String zip;
    private final String city;
    private final String phone;
    private final String name;
    private final String firstName;
    private final String email;

    public AdventAnsweredProvider(Api api, String date, String answered, String street, String zip, String city,
                                  String phone, String name, String firstName, String email) {
        mApi = api;
        this.date = date;
        this.answered = answered;
        this.street = street;
        this.zip = zip;
        this.city = city;
        this.phone = phone;
        this.name = name;
        this.firstName = firstName;
        this.email = email;
    }

    @Override
    public Observable<CompeteResponse> newObservable() {
        // All nine arguments are Strings, so their order must match the compete method's parameter
        // order by hand; a swapped pair would still compile.
        return mApi.adventCalendarService()
                .compete(date, answered, street, zip, city, phone, name, firstName, email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
