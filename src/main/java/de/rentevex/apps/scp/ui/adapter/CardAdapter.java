/*
 * Highlights adapter for cards: each row shows the minute as "N." and the player, with the card
 * icon placed on the home or away side by BaseHighlightsAdapter.setIcon. Items come from setList
 * or, when built with a MergeHighlightsAdapter, from that adapter.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;

import java.util.List;

public class CardAdapter extends BaseHighlightsAdapter {

    public CardAdapter(Context context) {
        super(context);
    }

    public CardAdapter(Context context, MergeHighlightsAdapter mergeHighlightsAdapter) {
        super(context, mergeHighlightsAdapter);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View resultView = super.getView(position, convertView, parent);
        // The item at this position must be a Card, or the cast throws ClassCastException.
        final LiveTicker.Highlights.Card item = (LiveTicker.Highlights.Card)getItem(position);
        final TextView minute = ViewHolder.get(resultView, R.id.minute);
        final TextView description = ViewHolder.get(resultView, R.id.description);
        // Minute 45 is shown as "45.".
        minute.setText(String.format("%s.", item.time));
        description.setText(item.player);
        setIcon(item.icon, minute, position);
        return resultView;
    }

    public void setList(List<? extends LiveTicker.Highlights.Types> list) {
        mItems = list;
        notifyDataSetChanged();
    }
}
