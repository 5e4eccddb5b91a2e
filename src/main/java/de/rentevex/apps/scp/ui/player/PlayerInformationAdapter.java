/*
 * Backs the player information list with label/value pairs. setList swaps in the items and
 * notifies observers, and getView inflates or reuses an item_player_information row and writes the
 * label and value into it.
 */
package de.rentevex.apps.scp.ui.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.model.PlayerInformation;
import de.rentevex.apps.scp.ui.adapter.ViewHolder;

import java.util.Collections;
import java.util.List;

public class PlayerInformationAdapter extends BaseAdapter {

  /**
   * Starts as an empty list, so getCount is 0 until setList runs.
   */
  protected List<PlayerInformation> mItems = Collections.emptyList();
  private final Context mContext;
  private final LayoutInflater mLayoutInflater;

  public PlayerInformationAdapter(Context context) {
    mContext = context;
    mLayoutInflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return mItems.size();
  }

  @Override
  public PlayerInformation getItem(int position) {
    return mItems.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are just positions, so they do not stay stable across setList.
    return position;
  }

  @Override
  public boolean isEnabled(int position) {
    // Every row is disabled, so rows cannot be selected or clicked.
    return false;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final PlayerInformation info = getItem(position);

    // A null convertView means there is no row to reuse; otherwise the recycled row's text is
    // overwritten.
    if (convertView == null) {
      convertView = mLayoutInflater.inflate(R.layout.item_player_information, parent,
              false);
    }

    final TextView information = ViewHolder.get(convertView, R.id.player_information_view);
    final TextView label = ViewHolder.get(convertView, R.id.player_label_view);

    information.setText(info.information);
    label.setText(info.label);

    return convertView;
  }

  public void setList(List<PlayerInformation> informationList) {
    // The given list is stored as is, not copied.
    mItems = informationList;
    notifyDataSetChanged();
  }
}
