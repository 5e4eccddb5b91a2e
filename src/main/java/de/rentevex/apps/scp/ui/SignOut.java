/*
 * Signs out in two steps. start runs the confirmation action through the lifecycle scope. The
 * account is signed out only when a FinishSignoutEvent reaches onFinishSignout.
 */
package de.rentevex.apps.scp.ui;

import com.squareup.otto.Subscribe;

import de.rentevex.apps.scp.account.Authenticator;
import de.rentevex.apps.scp.ui.lifecycle.LifecycleScope;

/**
 * The sign-out workflow: asks for confirmation, and signs the account out once confirmed.
 */
public class SignOut {

    private final LifecycleScope scope;
    private final Authenticator authenticator;
    private final ConfirmSignOutDialog.Action confirmAction;

    public SignOut(LifecycleScope scope, Authenticator authenticator, ConfirmSignOutDialog.Action confirmAction) {
        this.scope = scope;
        this.authenticator = authenticator;
        this.confirmAction = confirmAction;
    }

    /** Shows the confirmation dialog. */
    public void start() {
        scope.executeAction(confirmAction);
    }

    /**
     * Otto calls this for each posted FinishSignoutEvent, but only while this object is registered
     * on the bus that posts it.
     */
    @Subscribe
    public void onFinishSignout(ConfirmSignOutDialog.FinishSignoutEvent event) {
        authenticator.signOut();
    }
}
