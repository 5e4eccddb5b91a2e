/*
 * Lists DFB matches under sticky headers, loading them through the injected DfbItemProvider. The
 * adapter is created in onAttach, the views are bound in onCreateView, and the list is connected
 * to the adapter in onViewCreated. setAdapter forwards each loaded list to that adapter. The
 * fragment is retained, so the adapter and observable survive configuration changes.
 */
package de.rentevex.apps.scp.ui.dfb;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.DfbMatch;
import de.rentevex.apps.scp.data.api.provider.DfbItemProvider;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.List;

import javax.inject.Inject;

import rx.android.observables.AndroidObservable;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DfbFragment extends ScpReactiveListFragment<DfbMatch> {

    @BindView(R.id.header)
    ViewGroup headerViewLayout;

    @Inject
    DfbItemProvider mDfbItemProvider;

    private DfbAdapter mAdapter;
    @BindView(android.R.id.list)
    StickyListHeadersListView stickyListHeadersListView;

    public DfbFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Created here so the adapter already exists when onViewCreated attaches it and when
        // setAdapter forwards a list.
        this.mAdapter = new DfbAdapter(getScpApplication());
    }

    @Override
    public void setAdapter(final List<DfbMatch> list) {
        this.mAdapter.setList(list);
    }

    @Override
    protected void initialArguments() {

    }

    @Override
    protected void subscribeToObservable() {
        // cache() shares one fetched result among later subscribers instead of requesting again.
        mObservable = AndroidObservable.bindFragment(this, mDfbItemProvider.newObservable().cache());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        inflater.inflate(R.layout.sticklistview_margin_top, (ViewGroup) view);


        // Binding must follow the inflation of the list layout, since the list and
        // headerViewLayout come from it; the header layout is then inflated into headerViewLayout.
        ButterKnife.bind(this, view);
        inflater.inflate(R.layout.include_dfb_list_header, headerViewLayout, true);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list view exists only after onCreateView has bound it, so the adapter is attached
        // here.
        stickyListHeadersListView.setAdapter(mAdapter);
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_dfb);
    }
}
