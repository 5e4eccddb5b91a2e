/*
 * Lists the match statistics from the LiveTicker in the shared LiveTickerHelper, in a list with
 * sticky headers. The LiveStatsAdapter is created in onAttach and attached to the list in
 * onCreateView. bindView hands it liveTicker.stats in onActivityCreated and on each
 * LiveTickerEvent. The ButterKnife Unbinder kept from onCreateView releases the view fields in
 * onDestroyView.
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
import butterknife.Unbinder;

import com.squareup.otto.Subscribe;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.ui.base.ScpFragment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class StatsFragment extends ScpFragment {

    private LiveStatsAdapter mAdapter;

    @BindView(android.R.id.list)
    StickyListHeadersListView mList;

    @BindView(android.R.id.empty)
    TextView mEmpty;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_section, container, false);
        unbinder = ButterKnife.bind(this, view);
        mList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mList.setEmptyView(mEmpty);
        mList.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Created here, before onCreateView, because the list needs the adapter when the view is
        // built; each attach replaces the previous adapter with a new one.
        mAdapter = new LiveStatsAdapter(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void update(LiveTickerEvent ev) {
        bindView();
    }

    private void bindView() {
        LiveTickerHelper helper = (LiveTickerHelper) getSupportFragmentManager().findFragmentByTag(MatchDataFragment.LIVE_TICKER_HELPER);
        // stats is passed on unchecked; MatchDataFragment adds this tab only when stats is
        // non-null.
        if (helper != null && helper.getLiveTicker() != null) {
            LiveTicker liveTicker = helper.getLiveTicker();
            mAdapter.setItems(liveTicker.stats);
        }
    }
}
