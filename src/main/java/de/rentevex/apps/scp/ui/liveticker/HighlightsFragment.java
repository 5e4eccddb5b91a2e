/*
 * Shows the match highlights as one list. bindView looks up the LiveTickerHelper fragment by tag,
 * merges its goals, cards and substitutions, and sorts them by minute. This runs once the activity
 * exists and again on each LiveTickerEvent delivered to update. It does nothing while the helper,
 * its ticker or the adapter is missing.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.squareup.otto.Subscribe;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.ui.adapter.MergeHighlightsAdapter;
import de.rentevex.apps.scp.ui.base.ScpFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The goals, cards and substitutions of the match in one list, in the order of the minutes they
 * happened in. It is refilled on every LiveTickerEvent.
 */
public class HighlightsFragment extends ScpFragment {

    private MergeHighlightsAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_divider, container, false);
        ListView list = (ListView) view.findViewById(android.R.id.list);
        mAdapter = new MergeHighlightsAdapter(getActivity());
        list.setAdapter(mAdapter);
        list.setEmptyView(view.findViewById(android.R.id.empty));
        // A transparent selector keeps touched rows from being highlighted.
        list.setSelector(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills the list at once from a ticker that may already be loaded, instead of waiting for
        // the next event.
        bindView();
    }

    @Subscribe
    public void update(LiveTickerEvent ev) {
        bindView();
    }

    private void bindView() {
        LiveTickerHelper helper = (LiveTickerHelper) getSupportFragmentManager().findFragmentByTag(MatchDataFragment.LIVE_TICKER_HELPER);
        // MatchDataFragment adds this tab only when highlights is present.
        if (helper != null && helper.getLiveTicker() != null && mAdapter != null) {
            mAdapter.setList(inMinuteOrder(helper.getLiveTicker().highlights));
        }
    }

    /**
     * Adds goals, cards and substitutions in that order. All three lists must be non-null, since
     * addAll throws on null.
     */
    static List<LiveTicker.Highlights.Types> inMinuteOrder(LiveTicker.Highlights highlights) {
        List<LiveTicker.Highlights.Types> items = new ArrayList<LiveTicker.Highlights.Types>();
        items.addAll(highlights.goals);
        items.addAll(highlights.cards);
        items.addAll(highlights.substitutions);
        // Collections.sort is stable, so entries with the same minute keep goals before cards
        // before substitutions. For example, a goal at "45+2" and a card at "45" both count as
        // minute 45, so the goal stays first.
        Collections.sort(items, new Comparator<LiveTicker.Highlights.Types>() {
            @Override
            public int compare(LiveTicker.Highlights.Types a, LiveTicker.Highlights.Types b) {
                return minute(a.time) - minute(b.time);
            }
        });
        return items;
    }

    /** The leading number of a time such as "45+2", or 0 where there is none. */
    private static int minute(String time) {
        int minute = 0;
        // Reads digits until the first non-digit. "45+2" gives 4, then 45, and stops at '+'. A
        // null, empty or non-digit-first time such as "+3" gives 0.
        for (int i = 0; time != null && i < time.length() && Character.isDigit(time.charAt(i)); i++) {
            minute = minute * 10 + (time.charAt(i) - '0');
        }
        return minute;
    }
}
