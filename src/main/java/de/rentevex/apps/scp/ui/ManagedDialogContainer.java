package de.rentevex.apps.scp.ui;

import android.app.Activity;

public interface ManagedDialogContainer {
	Activity getActivity();

	CoreWorkflow getWorkflow();

	/**
	 * Creates a managed dialog with the given {@code DialogFactory}.
	 *
	 * @param factory the factory to use to create the dialog.
	 * @return the managed dialog.
	 */
	ManagedDialog manage(DialogFactory factory);

	/**
	 * Whether this container is resumed.
	 */
	boolean resumed();
}
