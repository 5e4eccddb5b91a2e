/*
 * Base dialog fragment that has the application injector fill its injected fields before the
 * superclass attach runs.
 */
package de.rentevex.apps.scp.ui.base;

import android.app.Activity;

import de.rentevex.apps.scp.ScpAbstractApplication;
import de.rentevex.apps.scp.ui.lifecycle.LifecycleDialogFragment;

public class ScpDialogFragment extends LifecycleDialogFragment {

    @Override
    public void onAttach(final Activity activity) {
        ScpAbstractApplication.injector(getActivity()).inject(this);
        super.onAttach(activity);
    }

}
