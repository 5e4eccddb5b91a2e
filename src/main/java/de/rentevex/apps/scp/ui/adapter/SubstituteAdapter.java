/*
 * Draws substitution highlights on top of the row its base adapter provides, showing the minute, a
 * description naming the players going off and on, and an icon. It can stand alone or be created
 * for a MergeHighlightsAdapter.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;

import java.util.List;

public class SubstituteAdapter extends BaseHighlightsAdapter {

    public SubstituteAdapter(Context context) {
        super(context);
    }

    public SubstituteAdapter(Context context, MergeHighlightsAdapter mergeHighlightsAdapter) {
        super(context, mergeHighlightsAdapter);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View row = super.getView(position, convertView, parent);

        // Every item this adapter is asked to draw must be a Substitution, or the cast fails.
        final LiveTicker.Highlights.Substitution item = (LiveTicker.Highlights.Substitution) getItem(position);
        final TextView iconView = ViewHolder.get(row, R.id.minute);
        final TextView descriptionView = ViewHolder.get(row, R.id.description);

        // The minute gets a trailing dot, e.g. time 67 shows as "67.".
        iconView.setText(String.format("%s.", item.time));
        descriptionView.setText(mContext.getString(R.string.match_event_substitution, item.playerOff, item.playerOn));
        setIcon(item.icon, iconView, position);

        return row;
    }

    public void setList(List<? extends LiveTicker.Highlights.Types> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
