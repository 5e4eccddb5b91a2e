/*
 * Shows a match's live-ticker events in a list. The adapter is created on attach and set on the
 * list in onCreateView. Its data come from a LiveTickerHelper fragment found by tag: once when the
 * activity is created, and again whenever an Otto LiveTickerEvent reaches onUpdate.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.ui.base.ScpFragment;

public class LiveTickerFragment extends ScpFragment {

    @BindView(android.R.id.list)
    ListView mList;

    @BindView(android.R.id.empty)
    TextView mEmpty;

    private LiveTickerAdapter mAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Created here so it already exists when onCreateView hands it to the list.
        mAdapter = new LiveTickerAdapter(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindView();
    }

    @Subscribe
    public void onUpdate(LiveTickerEvent event) {
        bindView();
    }

    private void bindView() {
        // If the helper is missing or has no data yet, the adapter keeps its current rows.
        // Information is set before the list so the team rows bind with emblem data.
        LiveTickerHelper helper = (LiveTickerHelper) this.getSupportFragmentManager().findFragmentByTag(MatchDataFragment.LIVE_TICKER_HELPER);
        if (helper != null && helper.getLiveTicker() != null) {
            LiveTicker data = helper.getLiveTicker();
            mAdapter.setInformation(data.mInformation);
            mAdapter.setList(data.mTicker);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_list_divider, container, false);
        ButterKnife.bind(this, layout);

        // The empty text shows while the adapter has no rows.
        mList.setEmptyView(mEmpty);
        mList.setAdapter(mAdapter);
        // A transparent selector means tapping a row shows no highlight.
        mList.setSelector(new ColorDrawable(Color.TRANSPARENT));

        return layout;
    }
}
