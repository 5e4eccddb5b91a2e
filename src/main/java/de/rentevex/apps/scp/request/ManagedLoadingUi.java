/*
 * Shows a non-cancelable progress dialog while a request runs and, on a network error, an alert
 * with a retry or cancel button; both dialogs are built through the ManagedDialogContainer. A
 * caller first sets a listener, calls show, and then routes the Retrofit result here. A success or
 * a non-network failure closes everything through die, while a network error calls fail. Retry
 * reshows the progress dialog before notifying the listener; cancel notifies the listener and then
 * tears down. die swaps the listener for ErrorDialogListener.NULL, so later clicks reach no one.
 */
package de.rentevex.apps.scp.request;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.server.SimpleResponse;
import de.rentevex.apps.scp.ui.CoreWorkflow;
import de.rentevex.apps.scp.ui.DialogFactory;
import de.rentevex.apps.scp.ui.ManagedDialog;
import de.rentevex.apps.scp.ui.ManagedDialogContainer;
import de.rentevex.apps.scp.util.Strings;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ManagedLoadingUi implements ErrorDialogListener, LoadingUi{

	private final ManagedDialogContainer container;
	private final String networkErrorMessage;
	private final String waitingString;
	/**
	 * Created lazily by requirePleaseWaitDialog and reused for every later show.
	 */
	private ManagedDialog pleaseWaitDialog;
	/**
	 * Has no value until setListener is called; die replaces it with ErrorDialogListener.NULL.
	 */
	private ErrorDialogListener listener;
	/**
	 * Holds the open error dialog so that die and dismissErrorDialog can close it; it is null when
	 * no error dialog is open.
	 */
	private ManagedDialog errorDialog;

	private ManagedLoadingUi(CoreWorkflow workflow, ManagedDialogContainer container, int waitingString, int extraString){
		this(workflow, container, container.getActivity().getString(waitingString), container.getActivity().getString(extraString));
	}

	public ManagedLoadingUi(CoreWorkflow workflow, ManagedDialogContainer container, String waitingString, String extraString){
		this(workflow, container, waitingString, extraString, null, null, null);
	}

	private ManagedLoadingUi(CoreWorkflow workflow, ManagedDialogContainer container, String waitingString, String extraString,
	                         String networkErrorMessage, String serverErrorMessage, String unexpectedErrorMessage){
		this.container = container;
		// A null or blank network message falls back to the R.string.network_error_message
		// resource. The public String constructor passes null, so it always gets the resource
		// text.
		this.networkErrorMessage = stringOrDefault(networkErrorMessage, getString(R.string.network_error_message));
		stringOrDefault(serverErrorMessage, getString(R.string.server_error_message));
		stringOrDefault(unexpectedErrorMessage, getString(R.string.unexpected_error_message));
		this.waitingString = waitingString;
	}




	public ManagedLoadingUi(ManagedDialogContainer container, int waitingStringId, int extraStringId) {
		this(container.getWorkflow(), container, waitingStringId, extraStringId);
	}

	public ManagedLoadingUi(ManagedDialogContainer container, int waitingString, int extraString,
							int networkErrorMessage, int serverErrorMessage, int unexpectedErrorMessage){
		this(container.getWorkflow(), container, container.getActivity().getString(waitingString),
				container.getActivity().getString(extraString), container.getActivity().getString(networkErrorMessage),
				container.getActivity().getString(serverErrorMessage), container.getActivity().getString(unexpectedErrorMessage));
	}

	public ManagedLoadingUi(ManagedDialogContainer container, String waitingString, String extraString){
		this(container.getWorkflow(), container, waitingString, extraString);
	}

	private String getString(int string){
		return container.getActivity().getString(string);
	}

	/**
	 * Strings.isBlank decides whether to fall back. For example, ("", "Oops") returns "Oops", and
	 * ("Hi", "Oops") returns "Hi".
	 */
	private static String stringOrDefault(String string, String defaultString) {
		return Strings.isBlank(string) ? defaultString : string;
	}

	/**
	 * Ends the UI's involvement: it hides the progress dialog, detaches the listener and closes
	 * any error dialog. After this call no dialog callbacks reach the old listener.
	 */
	private void die() {
		hideGlassPane();
		this.listener = ErrorDialogListener.NULL;
		if (errorDialog != null) {
			errorDialog.dismiss();
			errorDialog = null;
		}
	}

	private Context getActivity() {
		return container.getActivity();
	}

	/**
	 * Builds the alert through the container, shows it right away, and then hides the progress
	 * dialog, so the error replaces the waiting state.
	 */
	public void fail(final String title, final String message, final boolean isRetry) {
		
		this.errorDialog = container.manage(new DialogFactory() {
			@Override
			public Dialog newDialog(ManagedDialog dialog) {
				AlertDialog.Builder builder = new AlertDialog.Builder(ManagedLoadingUi.this.getActivity());
				if (message != null) {
					builder.setMessage(message);
				}
				// A blank title falls back to the message text, so the alert still has a heading.
				// For example, fail(null, "No connection", true) shows "No connection" both as the
				// title and as the body.
				builder.setTitle( stringOrDefault(title, message) );
				if (isRetry) {
					builder.setNegativeButton(R.string.retry, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// show() runs here and again inside onErrorDialogRetryClicked. The
							// second call does nothing because show only opens the dialog when it
							// is not already showing.
							show();
							onErrorDialogRetryClicked();
						}
					});
				}
				builder.setPositiveButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						onErrorDialogDismissed();
					}
				});
				return builder.create();
			}
		});
		this.errorDialog.show();

		hideGlassPane();
	}

	private void hideGlassPane() {
		if(pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
			pleaseWaitDialog.dismiss();
		}
	}

	private void dismissErrorDialog(){
		if(errorDialog != null) {
			errorDialog.dismiss();
			errorDialog = null;
		}
	}

	public void setListener(ErrorDialogListener listener) {
		this.listener = listener;
	}

	/**
	 * Package-private. It creates the progress dialog on the first call only, with the waiting
	 * text and with cancelling turned off so the user cannot back out of a running request.
	 */
	ManagedDialog requirePleaseWaitDialog() {
		if (this.pleaseWaitDialog == null) {
			this.pleaseWaitDialog = container.manage(new DialogFactory() {
				@Override
				public Dialog newDialog(ManagedDialog dialog) {
					ProgressDialog dlg = new ProgressDialog(ManagedLoadingUi.this.getActivity());
					dlg.setMessage(waitingString);
					dlg.setCancelable(false);
					return dlg;
				}
			});
		}
		return pleaseWaitDialog;
	}

	@Override
	public void show() {
		// Checking isShowing keeps repeated calls, such as a retry click, from opening the dialog
		// twice.
		ManagedDialog dlg = requirePleaseWaitDialog();
		if (!dlg.isShowing()) {
			dlg.show();
		}
	}

	@Override
	public void call(SimpleResponse response) {

	}

	@Override
	public void success(SimpleResponse response, Response rawResponse) {
		hideGlassPane();
		die();

	}

	/**
	 * Only a network error offers retry, using the network title and the stored message. Any other
	 * RetrofitError tears the UI down without showing an error.
	 */
	@Override
	public void failure(RetrofitError error) {
			if (error.isNetworkError()) {
				fail(getString(R.string.network_error_title), this.networkErrorMessage, true);
			} else {
				die();
			}
	}

    @Override
    public void onErrorDialogDismissed() {
	    // The listener is notified before die replaces it, so the dismissal still reaches the
	    // caller.
	    this.listener.onErrorDialogDismissed();
	    die();
    }

    @Override
    public void onErrorDialogRetryClicked() {
	    // The progress dialog is reshown first so that it is visible while the listener starts the
	    // repeated request.
	    show();
	    this.listener.onErrorDialogRetryClicked();
    }
}
