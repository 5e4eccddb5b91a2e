/*
 * Retrofit interface for the betting game's endpoints. Registration and tip saving are
 * form-encoded POSTs whose results arrive asynchronously through a Callback. Match days, the plays
 * of one match day and the ranking are GETs that return RxJava Observables.
 */
package de.rentevex.apps.scp.data.api;

import de.rentevex.apps.scp.data.api.entities.BetOnPlayResponse;
import de.rentevex.apps.scp.data.api.entities.BetOnRegistrationResponse;
import de.rentevex.apps.scp.data.api.entities.BettingGameMatchesResponse;
import de.rentevex.apps.scp.data.api.entities.RankingResponse;
import de.rentevex.apps.scp.data.api.entities.TipResponse;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

public interface TipService {

    /**
     * Sends the five registration values as named form fields and returns nothing; success or
     * failure is delivered only to the callback.
     */
    @FormUrlEncoded
    @POST("/www/tippspiel/anmeldungapp")
    void registration(@Field("login") String loginId,
                      @Field("name") String name,
                      @Field("lastName") String lastName,
                      @Field("email") String email,
                      @Field("datennutzung") String dataUsage,
                      Callback<BetOnRegistrationResponse> responseCallback);

    /**
     * Login id and password are inserted as URL path segments, not sent as form fields.
     */
    @GET("/www/tippspiel/spieltageapp/loginId/{loginId}/password/{password}")
    Observable<BettingGameMatchesResponse> bettingGameMatches(
            @Path("loginId") String loginId,
            @Path("password") String password);

    /**
     * The dayId argument fills the {id} placeholder that follows the spieltagId segment.
     */
    @GET("/www/tippspiel/spieltagapp/loginId/{loginId}/password/{password}/spieltagId/{id}")
    Observable<BetOnPlayResponse> getBetOnPlay(@Path("loginId") String loginId,
                                               @Path("password") String password,
                                               @Path("id") String dayId);

    @GET("/www/tippspiel/ranglisteapp")
    Observable<RankingResponse> ranking();

    /**
     * Each map entry becomes its own form field, so the caller chooses the field names and values
     * of the tips; login id and password go into the path.
     */
    @FormUrlEncoded
    @POST("/www/tippspiel/savetippapp/loginId/{loginId}/password/{password}")
    void tip(@Path("loginId") String loginId,
            @Path("password") String password,
            @FieldMap Map<String, String> field,
            Callback<TipResponse> tipResponseCallback);
}
