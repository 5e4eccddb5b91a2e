/*
 * Shows one mixed list of live-ticker highlights and picks, per item, whether the goal, card or
 * substitution adapter draws its row. The item list is held here; the three child adapters are
 * each given a reference to this adapter and are asked for views by the same position, with no
 * offset.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import de.rentevex.apps.scp.data.api.entities.LiveTicker;

import java.util.Collections;
import java.util.List;

public class MergeHighlightsAdapter extends BaseAdapter {

    private final GoalsAdapter mGoalsAdapter;
    private final SubstituteAdapter mSubstitutionsAdapter;
    private final CardAdapter mCardAdapter;
    private List<LiveTicker.Highlights.Types> mItems = Collections.emptyList();

    public MergeHighlightsAdapter(Context context) {
        mGoalsAdapter = new GoalsAdapter(context, this);
        mSubstitutionsAdapter = new SubstituteAdapter(context, this);
        mCardAdapter = new CardAdapter(context, this);
    }

    @Override
    public int getCount() {
        // mItems starts as an empty list, but setList can replace it with null, in which case the
        // count is 0.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Cards map to type 1, goals to 2 and anything else to the base type 0, giving three types
        // in all to match getViewTypeCount.
        if (getItem(position) instanceof  LiveTicker.Highlights.Card) {
            return 1;
        } else if (getItem(position) instanceof  LiveTicker.Highlights.Goal) {
            return 2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public LiveTicker.Highlights.Types getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 2) {
            return mGoalsAdapter.getView(position, convertView, parent);
        } else if (getItemViewType(position) == 1) {
            return mCardAdapter.getView(position, convertView, parent);
        }

        return mSubstitutionsAdapter.getView(position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    public void setList(List<LiveTicker.Highlights.Types> items) {
        mItems = items;
        notifyDataSetChanged();
    }
}
