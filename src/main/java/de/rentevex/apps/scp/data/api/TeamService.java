package de.rentevex.apps.scp.data.api;

import de.rentevex.apps.scp.data.api.entities.PlayerResponse;

import retrofit.http.GET;

import rx.Observable;

/**
 * {@link TeamService} is an service which provides team information
 */
public interface TeamService {

    /**
     * Page id is fixed at 2 in the path.
     */
    @GET("/www/spieler/index/pageId/2")
    public Observable<PlayerResponse> players();

}
