/*
 * Base fragment that loads an Rx observable and renders each emitted item through bindView, acting
 * as its own Observer. onCreate reads the arguments and has the subclass build mObservable.
 * onActivityCreated subscribes when loadAfterCreated is true, and the refresh menu item rebuilds
 * the observable and subscribes again. The placeholder shows progress while loading, and an error
 * or a no-connection state when loading fails or cannot start. The subscription is dropped when
 * the view is destroyed.
 */
package de.rentevex.apps.scp.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.util.RefreshMenuItemHelper;
import de.rentevex.apps.scp.util.Utils;
import de.rentevex.apps.scp.view.PlaceholderTag2ProgressBar;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

import timber.log.Timber;

public abstract class ScpReactiveFragment<T> extends ScpFragment implements Observer<T> {

    /**
     * Must be assigned by subscribeToObservable before pushData subscribes to it.
     */
    protected Observable<T> mObservable;

    @BindView(R.id.placeholder)
    public PlaceholderTag2ProgressBar mPlaceholder;

    /**
     * Subclasses set this to false to skip the automatic first load and leave loading to the
     * refresh item or their own call to loadData.
     */
    protected boolean loadAfterCreated = true;

    protected Subscription subscription;

    private RefreshMenuItemHelper refreshHelper;

    protected abstract void subscribeToObservable();

    protected abstract void bindView(T serie);

    protected void onClickRefresh() {
    }

    protected abstract void initialArguments();


    public boolean isLoadAfterCreated() {
        return loadAfterCreated;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshHelper = new RefreshMenuItemHelper();
        setHasOptionsMenu(true);
        // Arguments are read before the observable is built, so subscribeToObservable can use
        // them.
        initialArguments();
        subscribeToObservable();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.placeholder, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPlaceholder.setRefreshHelper(refreshHelper);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        refreshHelper.onCreateOptionsMenu(inflater, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            onClickRefresh();
            // The tapped item is stored in the helper, and the helper is linked to the placeholder
            // again before the reload starts.
            refreshHelper.setMenuItem(item);
            mPlaceholder.setRefreshHelper(refreshHelper);
            loadData();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCompleted() {
        // Completion only hides the progress; items were already rendered in onNext.
        mPlaceholder.hideProgress();
    }

    @Override
    public void onError(final Throwable e) {
        Timber.d("error: %s", e.getMessage());
        mPlaceholder.showError();
    }

    @Override
    public void onNext(T serie) {
        bindView(serie);
    }

    @Override
    public void onDestroyView() {
        // Stops emissions that would otherwise reach bindView and the placeholder after the view
        // is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isLoadAfterCreated()) {
            pushData();
        }
    }

    protected void loadData() {
        // Builds a fresh observable before subscribing, so a refresh does not reuse an observable
        // that has already finished. A load still running is dropped first.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscribeToObservable();
        pushData();
    }


    private void pushData() {
        // Without a connection, no subscription is made and the placeholder shows the connection
        // error; the subscription field keeps its previous value.
        if (Utils.isNetworkConnected(getActivity())) {
            mPlaceholder.showProgress();
            subscription = mObservable.subscribe(this);
        } else {
            mPlaceholder.showErrorConnection();

        }
    }
}
