/*
 * Lists ranking entries as rank, login name and points, inflating each row once and binding data
 * on reuse through its base adapter.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Ranking;

public class RankingAdapter extends BetterListAdapter<Ranking> {

    @Override
    public View newView(int position, ViewGroup parent, LayoutInflater inflater) {
        return inflater.inflate(R.layout.list_item_ranking, parent, false);
    }

    @Override
    public void bindView(int position, View view) {
        final Ranking ranking = getItem(position);

        final TextView positionView = ViewHolder.get(view, R.id.ranking_position_view);
        final TextView nameView = ViewHolder.get(view, R.id.ranking_name_view);
        final TextView pointsView = ViewHolder.get(view, R.id.ranking_points_view);

        // The rank comes from list order, so position 0 shows 1; the shown rank reflects only the
        // order of the list as given.
        positionView.setText(String.valueOf(position + 1));
        nameView.setText(ranking.login);
        // Missing points show as "0" instead of an empty cell.
        pointsView.setText(ranking.punkte == null ? "0" : ranking.punkte);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
