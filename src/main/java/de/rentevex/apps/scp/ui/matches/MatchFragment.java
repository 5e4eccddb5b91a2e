/*
 * Lists the matches of one match day in a sticky-header list and opens a live ticker when a match
 * is tapped. The match day and header title come in through the bundle built by getArgs, and
 * initialArguments reads them back. subscribeToObservable asks the injected factory for that day's
 * stream, and setAdapter hands each delivered list to the adapter. onCreateView adds the list
 * layout and header, and onViewCreated wires the list to the adapter and the click handler.
 */
package de.rentevex.apps.scp.ui.matches;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Match;
import de.rentevex.apps.scp.data.api.provider.MatchProviderFactory;
import de.rentevex.apps.scp.ui.adapter.MatchAdapter;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.List;

import javax.inject.Inject;

import rx.android.observables.AndroidObservable;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MatchFragment
        extends ScpReactiveListFragment<Match>
        implements AdapterView.OnItemClickListener {

    public static final String ARG_MATCH_DAY = "de.rentevex.apps.scp.ui.matches.MatchFragment.matchDay";
    public static final String ARG_TITLE     = "de.rentevex.apps.scp.ui.matches.MatchFragment.title";
    @Inject
    MatchProviderFactory mProviderFactory;
    @BindView(R.id.header)
    ViewGroup                   headerViewLayout;
    @BindView(android.R.id.list)
    StickyListHeadersListView   mListView;
    private TextView                    dateTextView;
    private MatchAdapter                mAdapter;
    private String                      mMatchDay;
    private String                      mTitle;

    public static Bundle getArgs(String matchDay, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MATCH_DAY, matchDay);
        bundle.putString(ARG_TITLE, title);
        return bundle;
    }

    public MatchFragment() {
        // The fragment is retained across configuration changes, so its fields survive, while
        // onAttach builds a fresh adapter for each new activity.
        this.setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mAdapter = new MatchAdapter(this.getActivity());
    }

    @Override
    public void setAdapter(List<Match> list) {
        this.mAdapter.setList(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base view must be a ViewGroup; the list layout is attached to it before binding so
        // the list and header views can be found.
        inflater.inflate(R.layout.sticklistview_margin_top, (ViewGroup)view);
        ButterKnife.bind(this, view);
        // Attached inflation returns the parent, so headerView is headerViewLayout itself and the
        // date label is searched inside it.
        View headerView = inflater.inflate(R.layout.include_matchday_one_list_header, this.headerViewLayout, true);
        this.dateTextView = ButterKnife.findById(headerView, R.id.txt_label_plays);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.mTitle != null) {
            this.dateTextView.setText(this.mTitle);
        }
        this.mListView.setOnItemClickListener(this);
        this.mListView.setAdapter(this.mAdapter);
        this.mListView.setDivider(this.getResources().getDrawable(R.drawable.list_divider_holo_light));
    }

    @Override
    protected void initialArguments() {
        this.mMatchDay = this.getArguments().getString(ARG_MATCH_DAY);
        this.mTitle = this.getArguments().getString(ARG_TITLE);
    }

    @Override
    protected void subscribeToObservable() {
        // mMatchDay must already be set, because the provider is created for it; cache lets later
        // subscribers reuse the items without subscribing to the source again.
        this.mObservable = AndroidObservable.bindFragment(this, this.mProviderFactory.create(this.mMatchDay).newObservable().cache());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Match dataMatch = this.mAdapter.getItem(position).dataMatch;
        // Matches without the fixed club name on either side open the ticker by their own uID as
        // "other"; all others open it by the match day as "scp".
        if (!dataMatch.team1Name.equals("SC Paderborn 07") && !dataMatch.team2Name.equals("SC Paderborn 07")) {
            this.getScpActivity().getNavigation().showLiveTickerMatch(dataMatch.uID, "other");
            return;
        }
        this.getScpActivity().getNavigation().showLiveTickerMatch(this.mMatchDay, "scp");
    }

    @Override
    public String getTitle() {
        // Example: match day "5" gives "Spieltag 5".
        return String.format("Spieltag %s", this.mMatchDay);
    }
}
