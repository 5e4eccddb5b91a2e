/*
 * Runs one server call with a LoadingUi and maps its result to the subclass hooks. start installs
 * the UI, registers a listener whose retry re-issues the call, shows the UI and then calls
 * callServer with a fresh callback. A successful response notifies the UI and then onSuccess. An
 * unsuccessful response goes to onFailure, and a transport error goes to the UI's failure
 * handling. surrenderUi hands the UI out once and leaves LoadingUi.NULL behind.
 */
package de.rentevex.apps.scp.request;

import android.util.Log;

import de.rentevex.apps.scp.server.SimpleResponse;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class RetryableCall<T extends SimpleResponse>{

	/**
	 * Starts as LoadingUi.NULL, so callbacks that arrive before start or after surrenderUi do
	 * nothing.
	 */
	private LoadingUi ui = LoadingUi.NULL ;


	private void doCallServer(){
		Callback<T> callback = new MyCallback();
		callServer(callback);
	}

	/**
	 * Releases the UI and passes it a SimpleResponse built with true.
	 */
	public void cancel(){
		surrenderUi().call(new SimpleResponse(true));
	}

	protected abstract void callServer(Callback<T> callback);

	protected void onErrorDialogDismissed(){
	}

	protected abstract void onSuccess(T response);

	/**
	 * The default releases the UI and shows the server's title and message without a retry button.
	 */
	protected void onFailure(T response){
		surrenderUi().fail(response.getTitle(), response.getMessage(), false);
	}

	protected LoadingUi peekUi(){
		return this.ui;
	}

	/**
	 * The order matters: the listener must be set before show and before the server call, so that
	 * a fast failure's dialog can reach the retry hook.
	 */
	public void start(LoadingUi ui){
		this.ui = ui;
		ui.setListener(new ErrorDialogListener() {
			@Override
			public void onErrorDialogRetryClicked() {
				RetryableCall.this.doCallServer();
			}

			@Override
			public void onErrorDialogDismissed() {
				RetryableCall.this.onErrorDialogDismissed();
			}
		});
		ui.show();
		doCallServer();
	}

	public void start(ScpFragmentActivity activity, int waitingString, int extraString) {
		start(new ManagedLoadingUi(activity, activity.getString(waitingString), activity.getString(extraString)));
	}

	/**
	 * Returns the current UI and resets the field. A second call returns LoadingUi.NULL.
	 */
	public LoadingUi surrenderUi(){
		LoadingUi ui = this.ui;
		this.ui = LoadingUi.NULL;
		return ui;
	}

	private class MyCallback implements Callback<T> {
		@Override
		public void success(T response, Response rawResponse) {
			// The UI's success handler runs before onSuccess, so the progress dialog is already
			// closed when the subclass reacts.
			if(response.isSuccessful()){
				peekUi().success(response, rawResponse);
				RetryableCall.this.onSuccess(response);
			} else {
				Log.d("RetryableCall", "RetryableCall inner MyCallback success not 1");
				RetryableCall.this.onFailure(response);
			}
		}

		@Override
		public void failure(RetrofitError error) {
			Log.d("RetryableCall", "RetryableCall inner MyCallback error" + error.getMessage());
			// Unlike onFailure, this keeps the UI attached, so a network-error retry can reuse it.
			peekUi().failure(error);
		}
	}


}
