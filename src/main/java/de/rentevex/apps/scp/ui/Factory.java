/*
 * Builds a SignOut workflow from the injected Authenticator and sign-out dialog action. It
 * registers the workflow on the scope's bus before returning, so the workflow can receive that
 * scope's events.
 */
package de.rentevex.apps.scp.ui;

import de.rentevex.apps.scp.account.Authenticator;
import de.rentevex.apps.scp.ui.lifecycle.LifecycleScope;

import javax.inject.Inject;

/** Factory to create the sign-out workflow. */
public class Factory {
  @Inject Authenticator authenticator;
  @Inject ConfirmSignOutDialog.Action confirmSignoutDialogAction;

  public SignOut create(LifecycleScope scope) {
	    SignOut signOut = new SignOut(scope, authenticator, confirmSignoutDialogAction);
	    scope.getScopedBus().register(signOut);
	    return signOut;
	  }
}
