/*
 * Declares Retrofit GET requests for news, a campaign feed and videos, most of them returned as rx
 * Observables.
 */
package de.rentevex.apps.scp.data.api;

import de.rentevex.apps.scp.data.api.entities.NewsResponse;
import de.rentevex.apps.scp.data.api.entities.VideosResponse;

import retrofit.http.GET;

import rx.Observable;

/**
 * {@link MediaService} is an API service for news, videos, ...
 */
public interface MediaService {

    @GET("/www/content/mobil/pageId/1/version/2/spiele/1")
    public Observable<NewsResponse> news();

    @GET("/www/content/mobil/pageId/20/version/2/spiele/1")
    public Observable<NewsResponse> kampagne();

    /**
     * Uses the same path as news but returns the response directly. Retrofit then runs the request
     * synchronously and blocks the calling thread.
     */
    @GET("/www/content/mobil/pageId/1/version/2/spiele/1")
    public NewsResponse news2();

    @GET("/www/content/mobil2/pageId/16")
    public Observable<VideosResponse> videos();

}
