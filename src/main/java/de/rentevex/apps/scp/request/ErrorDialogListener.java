/*
 * Receives the two choices an error dialog offers, retry or dismiss. NULL ignores both, so holders
 * need no null checks.
 */
package de.rentevex.apps.scp.request;

public interface ErrorDialogListener {

	void onErrorDialogRetryClicked();

	void onErrorDialogDismissed();

	public static ErrorDialogListener NULL = new ErrorDialogListener() {
		
		@Override
		public void onErrorDialogRetryClicked() { }
		
		@Override
		public void onErrorDialogDismissed() {  }
	};

}
