/*
 * Base fragment that is injected on attach and requires its host activity to implement callbackUi.
 * Once the activity is created, it pushes any non-empty title from getTitle to that callback. The
 * remaining helpers give subclasses typed access to the host activity, its application, action bar
 * and fragment manager, each by casting getActivity.
 */
package de.rentevex.apps.scp.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import de.rentevex.apps.scp.ScpAbstractApplication;
import de.rentevex.apps.scp.ScpApplication;
import de.rentevex.apps.scp.ui.FragmentContract;
import de.rentevex.apps.scp.ui.MainActivity;
import de.rentevex.apps.scp.ui.lifecycle.LifecycleFragment;

public abstract class ScpFragment extends LifecycleFragment implements FragmentContract {

    /**
     * Set in onAttach and read in onActivityCreated, which the fragment lifecycle runs later.
     */
    private callbackUi mTitleCallback;

    @Override
    public String getTitle() {
        // Null means no title is pushed to the activity; subclasses override this to supply one.
        return null;
    }

    public interface callbackUi {
        void setTitle(String title);
    }


    protected ScpFragmentActivity getScpActivity() {
        return (ScpFragmentActivity) getActivity();
    }

    @Override
    public void onAttach(final Activity activity) {
        ScpAbstractApplication.injector(getActivity()).inject(this);
        super.onAttach(activity);
        try {
            // A host that does not implement callbackUi fails the attach with a ClassCastException
            // that carries the activity's description.
            mTitleCallback = (callbackUi) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onViewSelected");
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!TextUtils.isEmpty(getTitle())) {
            mTitleCallback.setTitle(getTitle());
        }

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public ScpApplication getScpApplication() {
        return getScpActivity().getScpApplication();
    }

    public MainActivity getBaseActivity() {
        return (MainActivity) getActivity();
    }

    @Override
    public ActionBar getSupportActionBar() {
        return getScpActivity().getSupportActionBar();
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
