/*
 * Asks the user to confirm signing out. Action shows the dialog from a lifecycle action, and
 * confirming posts a FinishSignoutEvent on the fragment's scoped bus for whatever subscribes
 * there. The negative button and a cancel only dismiss the dialog.
 */
package de.rentevex.apps.scp.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import de.rentevex.apps.scp.ui.base.ScpDialogFragment;
import de.rentevex.apps.scp.ui.lifecycle.DefaultLifecycleAction;

public class ConfirmSignOutDialog extends ScpDialogFragment {

	public static class Action extends DefaultLifecycleAction {

		@Override
		public void executeInActivity(FragmentActivity activity) {
			ConfirmSignOutDialog fragment = new ConfirmSignOutDialog();
			// The tag "logout" identifies this fragment in the support FragmentManager.
			fragment.show(activity.getSupportFragmentManager(), "logout");
		}

	}

	public ConfirmSignOutDialog() {
		super();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()) //
				.setTitle("Abmelden")
				.setMessage("M\u00f6chten Sie sich wirklich abmelden?")
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						getScopedBus().post(new FinishSignoutEvent());
						dismiss();
					}
				}) //
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dismiss();
					}
				}) //
				.create();
	}

	/**
	 * This is an inner, non-static class, so each event is created from a dialog instance, as in
	 * the OK handler.
	 */
	public class FinishSignoutEvent {
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dismiss();
	}
}
