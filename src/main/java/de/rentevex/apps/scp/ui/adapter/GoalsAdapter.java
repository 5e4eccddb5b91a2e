/*
 * Highlights adapter for goals: each row shows the minute and the scorer, with the goal icon on
 * the home or away side as BaseHighlightsAdapter decides. setList accepts only lists of Goal.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;

import java.util.List;

public class GoalsAdapter extends BaseHighlightsAdapter {

    public GoalsAdapter(Context context) {
        super(context);
    }

    public GoalsAdapter(Context context, MergeHighlightsAdapter parent) {
        super(context, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View resultView = super.getView(position, convertView, parent);
        // When items come from a MergeHighlightsAdapter, the merged item at this position must be
        // a Goal, or the cast throws.
        final LiveTicker.Highlights.Goal item = (LiveTicker.Highlights.Goal)getItem(position);
        TextView minute = ViewHolder.get(resultView, R.id.minute);
        TextView description = ViewHolder.get(resultView, R.id.description);
        minute.setText(String.format("%s.", item.time));
        description.setText(item.player);
        setIcon(item.icon, minute, position);
        return resultView;
    }

    public void setList(List<? extends LiveTicker.Highlights.Goal> list) {
        mItems = list;
        notifyDataSetChanged();
    }
}
