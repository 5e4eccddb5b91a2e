/*
 * Loading indicator that is also the Retrofit callback for a SimpleResponse. show displays the
 * waiting state, fail shows an error with an optional retry button, and setListener receives the
 * error dialog's button clicks.
 */
package de.rentevex.apps.scp.request;

import de.rentevex.apps.scp.server.SimpleResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public interface LoadingUi extends Callback<SimpleResponse>{

	public void setListener(ErrorDialogListener listener);

	public void show();

	public void call(SimpleResponse response);

	public void fail(String title, String message, boolean retry);

	/**
	 * Does nothing for every call. RetryableCall uses it as its starting value and as what remains
	 * after surrenderUi, so calls on a released UI have no effect.
	 */
	public static LoadingUi NULL = new LoadingUi() {

		@Override
		public void setListener(ErrorDialogListener listener) {
		}

		@Override
		public void success(SimpleResponse t, Response response) {

		}

		@Override
		public void failure(RetrofitError error) {

		}

		@Override
		public void show() {
		}

		@Override
		public void call(SimpleResponse response) {

		}

		@Override
		public void fail(String title, String message, boolean retry) {
		}
	};


}
