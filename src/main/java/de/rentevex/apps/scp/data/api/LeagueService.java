/*
 * Declares the Retrofit GET requests for league data: match days, tables, matches, scorers,
 * fair-play data and the live ticker. Most return rx Observables, while liveTickerReview2 delivers
 * its result through a Retrofit Callback. Ids and numbers are strings substituted into the path.
 */
package de.rentevex.apps.scp.data.api;

import de.rentevex.apps.scp.data.api.entities.DfbResponse;
import de.rentevex.apps.scp.data.api.entities.FairPlayResponse;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.data.api.entities.MatchResponse;
import de.rentevex.apps.scp.data.api.entities.MatchesResponse;
import de.rentevex.apps.scp.data.api.entities.ScorerResponse;
import de.rentevex.apps.scp.data.api.entities.TableResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

/**
 * {@link LeagueService} is an API service which provides league information.
 */
public interface LeagueService {

    @GET("/www/spieltageandroid/livespieltage/turnierId/1")
    public Observable<DfbResponse> dfb();

    /**
     * Uses the same path as liveTickerReview. The void return with a trailing Callback makes
     * Retrofit run it asynchronously and report through the callback.
     */
    @GET("/www/liveticker/review/spieltag/{number}")
    void liveTickerReview2(@Path("number") String number, Callback<LiveTicker> liveTickerCallback);

    @GET("/www/liveticker/review/spieltag/{number}")
    public Observable<LiveTicker> liveTickerReview(@Path("number") String number);

    /**
     * Takes no match-day number, unlike the review methods. The LiveTicker results of all these
     * methods are parsed by the deserializer registered in ApiModule's Gson.
     */
    @GET("/www/liveticker/spieltag")
    public Observable<LiveTicker> liveTickerReviewBasic();

    @GET("/www/liveticker/spieltagxml/uid/{id}")
    public Observable<LiveTicker> liveTicker(@Path("id") String liveTickerId);

    @GET("/www/spieltage/tabellen")
    public Observable<TableResponse> table();

    @GET("/www/spieltage/livespieltage/spieltag/{id}")
    public Observable<MatchResponse> match(@Path("id") String matchId);

    @GET("/www/spieltage/spiele")
    public Observable<MatchesResponse> matches();

    @GET("/www/spieltage/scorer")
    public Observable<ScorerResponse> scorer();

    @GET("/www/spieltage/fairplay")
    public Observable<FairPlayResponse> fairPlay();

}
