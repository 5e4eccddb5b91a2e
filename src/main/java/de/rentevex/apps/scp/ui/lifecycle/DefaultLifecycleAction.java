package de.rentevex.apps.scp.ui.lifecycle;

import android.support.v4.app.Fragment;

/** Allows implementors of {@link LifecycleAction} to just implement the functionality for one of the two cases.
 */
public abstract class DefaultLifecycleAction implements LifecycleAction {
    @Override
    public void executeInFragment(Fragment context) {
        // Fragment actions run against the host activity; getActivity() is null for a detached
        // fragment.
        executeInActivity(context.getActivity());
    }
}
