/*
 * Retrofit endpoints for two form-encoded POST requests. Each method returns nothing and delivers
 * the parsed reply asynchronously to the callback given as its last argument.
 */
package de.rentevex.apps.scp.server;

import de.rentevex.apps.scp.request.CallbackWrapper;
import de.rentevex.apps.scp.server.competition.Competition;
import de.rentevex.apps.scp.server.win.WinResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface CosoService {

	@FormUrlEncoded
	@POST("/mobil/gewinnspielandroid")
	public void sendCompetition(
			@Field("spieltagId") String spieltagId,
			@Field("teilnehmen")String teilnehmen,
			@Field("token") String token,
			CallbackWrapper<Competition> responseCallback);

	/**
	 * The reply is parsed as a WinResponse, which carries only a success flag and error text.
	 */
	@FormUrlEncoded
	@POST("/mobil/sendgewinnspiel")
	public void sendYouWin(
			@Field("name") String name,
			@Field("email") String email,
			@Field("spieltagId") String spieltagId,
			Callback<WinResponse> responseCallback);
}
