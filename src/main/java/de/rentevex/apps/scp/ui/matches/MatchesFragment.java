/*
 * Lists all match days in a sticky-header list and opens the match screen for the day that is
 * tapped. The injected MatchesItemProvider supplies the stream, which subscribeToObservable caches
 * and binds to the fragment. Each delivered list goes to the adapter through setAdapter, and
 * onViewCreated connects the list with the adapter and the click handler.
 */
package de.rentevex.apps.scp.ui.matches;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Matches;
import de.rentevex.apps.scp.data.api.entities.MatchesResponse;
import de.rentevex.apps.scp.data.api.provider.MatchesItemProvider;
import de.rentevex.apps.scp.ui.adapter.MatchesAdapter;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.List;

import javax.inject.Inject;

import rx.android.observables.AndroidObservable;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MatchesFragment extends ScpReactiveListFragment<MatchesResponse.MatchesData> implements AdapterView.OnItemClickListener {


    @BindView(android.R.id.list)
    StickyListHeadersListView   mListView;
    @BindView(R.id.header)
    ViewGroup                   headerViewLayout;

    @Inject
    MatchesItemProvider                 mMatchesItemProvider;

    private MatchesAdapter                      mAdapter;

    public MatchesFragment() {
        // The fragment is retained across configuration changes; onAttach still creates a new
        // adapter for each activity.
        this.setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mAdapter = new MatchesAdapter(this.getActivity());
    }

    @Override
    public void setAdapter(List<MatchesResponse.MatchesData> list) {
        this.mAdapter.setList(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The inflated list layout is attached to the base view, which must be a ViewGroup, before
        // binding looks up its views.
        inflater.inflate(R.layout.sticklistview_margin_top, (ViewGroup)view);
        ButterKnife.bind(this, view);
        // The header layout is attached into the header container that binding has just found.
        inflater.inflate(R.layout.include_matchday_total_list_header, this.headerViewLayout, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mListView.setOnItemClickListener(this);
        this.mListView.setAdapter(this.mAdapter);
    }

    @Override
    protected void initialArguments() {

    }

    @Override
    protected void subscribeToObservable() {
        this.mObservable = AndroidObservable.bindFragment(this, this.mMatchesItemProvider.newObservable().cache());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Matches dataMatches = this.mAdapter.getItem(position).dataMatches;
        // The title joins the start and end dates with " - ", so "A" and "B" give "A - B"; the
        // match day is passed on as it is.
        this.getBaseActivity().getNavigation().showMatchActivity(dataMatches.spieltag, String.format("%s - %s", dataMatches.startDate, dataMatches.endDate));
    }

    @Override
    public String getTitle() {
        return this.getString(R.string.title_matches);
    }
}
