/*
 * Declares the Retrofit requests for the advent calendar: one fetches the calendar data and one
 * submits a contest entry, each returned as an rx Observable.
 */
package de.rentevex.apps.scp.data.api;

import de.rentevex.apps.scp.data.api.entities.AdventCalendarResponse;
import de.rentevex.apps.scp.data.api.entities.CompeteResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

/**
 * {@link AdventCalendarService} is an API service for the advent calendar.
 */
public interface AdventCalendarService {

    @GET("/www/adventskalender/day")
    public Observable<AdventCalendarResponse> getAdventCalendar();

    /**
     * Sends all nine parameters as form-urlencoded body fields under the server's field names. The
     * date is a plain string, so callers must supply it in whatever format the server expects.
     */
    @FormUrlEncoded
    @POST("/www/adventskalender/mitmachen")
    public Observable<CompeteResponse> compete(
            @Field("date") String date,
            @Field("antwort") String answer,
            @Field("strasse") String street,
            @Field("plz") String zip,
            @Field("ort") String city,
            @Field("telefon") String phone,
            @Field("name") String name,
            @Field("vorname") String firstName,
            @Field("email") String email);

}
