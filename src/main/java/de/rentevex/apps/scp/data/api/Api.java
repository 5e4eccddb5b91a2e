/*
 * Hands out Retrofit implementations of the app's API service interfaces, all created from the one
 * RestAdapter passed to the constructor.
 */
package de.rentevex.apps.scp.data.api;

import retrofit.RestAdapter;

/**
 * {@link Api} provides access to different SCP Services.
 */
public class Api {

    private RestAdapter mRestAdapter;

    public Api(RestAdapter restAdapter) {
        mRestAdapter = restAdapter;
    }

    /**
     * Nothing is cached here, and each call goes back to RestAdapter.create. Callers that want to
     * reuse one service instance should keep the result.
     */
    public MediaService mediaService() {
        return mRestAdapter.create(MediaService.class);
    }

    public LeagueService leagueService() {
        return mRestAdapter.create(LeagueService.class);
    }

    public ContentService contentService() {
        return mRestAdapter.create(ContentService.class);
    }

    public TipService tipService() {
        return mRestAdapter.create(TipService.class);
    }

    public TeamService teamService() {
        return mRestAdapter.create(TeamService.class);
    }

    public AdventCalendarService adventCalendarService() {
        return mRestAdapter.create(AdventCalendarService.class);
    }
}
