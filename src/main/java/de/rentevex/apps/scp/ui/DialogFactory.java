package de.rentevex.apps.scp.ui;

import android.app.Dialog;

/**
 * Internal interface to factor out code for creating a {@link Dialog} given one
 * of the {@link ManagedDialog} objects to describe its properties.
 */
public interface DialogFactory {
	/**
	 * Builds the Dialog described by the given ManagedDialog.
	 */
	Dialog newDialog(ManagedDialog dialog);
}
