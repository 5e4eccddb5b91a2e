/*
 * Shows a match's goals, cards and substitutions in one list with sticky section headers, built
 * from the highlights of the LiveTicker held by the shared LiveTickerHelper. Three typed adapters
 * feed a MergeOverviewAdapter, and bindView only replaces their lists, so the merged adapter and
 * the list view stay the same. Data is read once in onActivityCreated and again for every
 * LiveTickerEvent delivered to the Otto subscriber.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.ui.adapter.CardAdapter;
import de.rentevex.apps.scp.ui.adapter.GoalsAdapter;
import de.rentevex.apps.scp.ui.adapter.MergeOverviewAdapter;
import de.rentevex.apps.scp.ui.adapter.SubstituteAdapter;
import de.rentevex.apps.scp.ui.base.ScpFragment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class OverviewFragment extends ScpFragment {

    private GoalsAdapter goalsAdapter;
    private MergeOverviewAdapter adapter;
    private CardAdapter mCardAdapter;
    private SubstituteAdapter mSubstituteAdapter;

    @BindView(android.R.id.list)
    StickyListHeadersListView mListView;

    @BindView(android.R.id.empty)
    TextView mEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The adapters are created here, so bindView must not run before the view exists;
        // onActivityCreated follows onCreateView in the fragment lifecycle.
        View view = inflater.inflate(R.layout.fragment_list_section_divider, container, false);
        ButterKnife.bind(this, view);
        goalsAdapter = new GoalsAdapter(getScpApplication());
        mSubstituteAdapter = new SubstituteAdapter(getScpApplication());
        mCardAdapter = new CardAdapter(getScpApplication());
        adapter = new MergeOverviewAdapter(getScpApplication(), mCardAdapter, goalsAdapter, mSubstituteAdapter);
        mListView.setAdapter(adapter);
        // Shown in place of the list while the merged adapter is empty.
        mListView.setEmptyView(mEmpty);
        // A transparent selector means a tapped row shows no highlight.
        mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));


        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindView();
    }

    @Subscribe
    public void update(LiveTickerEvent ev) {
        bindView();
    }

    private void bindView() {
        LiveTickerHelper helper = (LiveTickerHelper) getSupportFragmentManager().findFragmentByTag(MatchDataFragment.LIVE_TICKER_HELPER);
        // Nothing changes until the helper is registered and holds data, for example on a first
        // pass before MatchDataFragment has received any.
        if (helper != null && helper.getLiveTicker() != null) {
            LiveTicker liveTicker = helper.getLiveTicker();

            // highlights is used without a check; MatchDataFragment adds this tab only when it is
            // non-null.
            mCardAdapter.setList(liveTicker.highlights.cards);
            goalsAdapter.setList(liveTicker.highlights.goals);
            mSubstituteAdapter.setList(liveTicker.highlights.substitutions);
        }
    }
}
