/*
 * Turns table rows into list items that show matches, the team name with its remote logo, goal
 * difference, points and position. The row whose team name equals one fixed name gets the
 * highlight background, and every other row gets the normal one. isEnabled returns false for every
 * row, so the list treats no row as clickable.
 */
package de.rentevex.apps.scp.ui.table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Table;
import de.rentevex.apps.scp.ui.adapter.BetterListAdapter;
import de.rentevex.apps.scp.ui.adapter.ViewHolder;
import de.rentevex.apps.scp.view.PicassoTextView;

public class TableAdapter extends BetterListAdapter<Table> {

  private static final int COLOR_HIGHLIGHTING = 0xB6173C5C;
  private static final int COLOR_NORMAL = 0xB64876A8;
  private static final String HIGHLIGHTING_NAME = "SC Paderborn 07";

  /**
   * Size bounds for the team logo drawable, read once from dimension resources at construction.
   */
  private final int maxHeight;
  private final int maxWidth;

  public TableAdapter(Context context) {
    maxWidth = context.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_width);
    maxHeight = context.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_height);
  }

  @Override
  public View newView(int position, ViewGroup parent, LayoutInflater inflater) {
    return inflater.inflate(R.layout.item_table, parent, false);
  }

  @Override
  public void bindView(int position, View view) {
    Table table = getItem(position);

    TextView tvMatches = ViewHolder.get(view, R.id.table_match_number_text_view);
    PicassoTextView tvTeam = ViewHolder.get(view, R.id.table_team_text_view);
    TextView tvGoalDiff = ViewHolder.get(view, R.id.table_goal_difference_text_view);
    TextView tvPoints = ViewHolder.get(view, R.id.table_points_text_view);
    TextView tvPlace = ViewHolder.get(view, R.id.table_place_text_view);

    // teamName must not be null, because equals is called on it. The background is set in both
    // branches because a recycled view would otherwise keep the previous row's color.
    if (table.teamName.equals(HIGHLIGHTING_NAME)) {
      view.setBackgroundColor(COLOR_HIGHLIGHTING);
    } else {
      view.setBackgroundColor(COLOR_NORMAL);
    }

    tvMatches.setText(table.matches);
    tvTeam.setText(table.teamName);
    tvGoalDiff.setText(table.goalDifference);
    tvPoints.setText(table.points);
    tvPlace.setText(table.position);
    tvTeam.setCompoundDrawableRemote(table.teamLogo, maxWidth, maxHeight);
  }

  @Override
  public long getItemId(int position) {
    // Ids are simply positions, so they do not stay tied to a row when the data changes.
    return position;
  }

  @Override
  public boolean isEnabled(int position) {
    return false;
  }
}
