/*
 * Keeps a dialog's intended visibility in the showing flag, apart from the Dialog object, which
 * exists only while the container is resumed. showDialog builds a fresh dialog from the factory
 * and reapplies the cached title and message. onPause drops the dialog but leaves showing set, so
 * onResume rebuilds it. show, dismiss and onConfigurationChanged all work through the same two
 * private helpers.
 */
package de.rentevex.apps.scp.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import timber.log.Timber;

/**
 * Manages the lifecycle of a dialog.
 *
 * <p>
 * Hides the dialog when the poster fragment is paused, and shows it when the fragment is resumed.
 * </p>
 *
 *
 * @see ManagedDialogContainer
 */
public class ManagedDialog {

	private static final DialogInterface.OnKeyListener KEY_INTERCEPTOR = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			return false;
		}
	};

	private final ManagedDialogContainer container;
	private final DialogFactory factory;
	/**
	 * Null whenever no dialog is on screen, including while the container is paused and showing is
	 * still true.
	 */
	private Dialog dialog;
	private boolean showing;
	private String title;
	private String message;

	public ManagedDialog(ManagedDialogContainer container, DialogFactory factory) {
		this.container = container;
		this.factory = factory;
	}

	private void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	private void showDialog() {
		// Set before the resumed check, so a show request made while paused takes effect on the
		// next onResume.
		showing = true;
		if (container.resumed()) {
			dialog = factory.newDialog(this);
			dialog.setOnKeyListener(KEY_INTERCEPTOR);
			if (title != null) {
				setTitle(title);
			}
			if (message != null) {
				setMessage(message);
			}
			dialog.show();
		}
	}

	public DialogInterface.OnCancelListener cancelDismisser() {
		return new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
			}
		};
	}

	public DialogInterface.OnClickListener dialogClickDismisser() {
		return new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		};
	}

	public void dismiss() {
		// When nothing is pending or visible, only a warning is logged.
		if (!showing) {
			Timber.w("Dialog is not visible.");
			return;
		}
		showing = false;
		dismissDialog();
	}

	public boolean isShowing() {
		return showing;
	}

	public void onConfigurationChanged() {
		// Only a live dialog is rebuilt: dismiss then show creates a new one from the factory,
		// carrying over the cached title and message.
		if (dialog != null) {
			dismiss();
			show();
		}
	}

	/**
	 * Hides the dialog if needed.
	 */
	public void onPause() {
		dismissDialog();
	}

	/**
	 * Shows the dialog if needed.
	 */
	public void onResume() {
		if (showing) {
			showDialog();
		}
	}

	public void setMessage(int messageResId) {
		setMessage(container.getActivity().getString(messageResId));
	}

	public void setMessage(String message) {
		this.message = message;
		if (dialog != null) {
			if (dialog instanceof AlertDialog) {
				((AlertDialog) dialog).setMessage(message);
			} else {
				// Any other dialog type must contain a TextView with the platform message id; it
				// gets the cached text and is made visible.
				TextView tvMessage = (TextView) dialog.findViewById(android.R.id.message);
				tvMessage.setText(this.message);
				tvMessage.setVisibility(View.VISIBLE);
			}
		}
	}

	public void setTitle(int titleResId) {
		setTitle(container.getActivity().getString(titleResId));
	}

	public void setTitle(String title) {
		this.title = title;

		if (dialog != null) {
			if (dialog instanceof AlertDialog) {
				dialog.setTitle(title);
			} else {
				TextView tvTitle = (TextView) dialog.findViewById(android.R.id.title);
				tvTitle.setText(this.title);
				tvTitle.setVisibility(View.VISIBLE);
			}
		}
	}

	public void show() {
		// Only an existing Dialog counts as visible here, so calling show while paused with
		// showing already true just repeats the deferred request.
		if (dialog != null) {
			Timber.w("Dialog is already visible.");
			return;
		}

		showDialog();
	}
}
