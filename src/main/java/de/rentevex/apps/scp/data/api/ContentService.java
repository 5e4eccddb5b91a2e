/*
 * Declares Retrofit GET requests for HTML information pages by page id. content returns an
 * InformationResponse, and content2 returns an Information from the version 2 path.
 */
package de.rentevex.apps.scp.data.api;

import de.rentevex.apps.scp.data.api.entities.Information;
import de.rentevex.apps.scp.data.api.entities.InformationResponse;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

/**
 * {@link ContentService} is an API service which provides information content
 */
public interface ContentService {

    @GET("/www/contentandroid/html/pageId/{id}")
    public Observable<InformationResponse> content(@Path("id") String id);

    @GET("/www/content/html/pageId/{id}/version/2")
    public Observable<Information> content2(@Path("id") String id);

}
