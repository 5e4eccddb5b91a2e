/*
 * Feeds DfbMatch items to a sticky-header list. Each row shows the kick-off text, a score line and
 * both team names with their logos, and each row's header shows the item's name. setList replaces
 * the whole list and triggers a redraw. The logo size limits come from dimension resources read
 * once in the constructor.
 */
package de.rentevex.apps.scp.ui.dfb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.DfbMatch;
import de.rentevex.apps.scp.ui.adapter.ViewHolder;
import de.rentevex.apps.scp.view.PicassoTextView;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class DfbAdapter extends BaseAdapter implements StickyListHeadersAdapter {
	/**
	 * Starts empty, so getCount is 0 until setList runs; setList keeps the given list reference
	 * rather than copying it.
	 */
	List<DfbMatch> mItems = new ArrayList<>();

	private final int maxWidth, maxHeight;
	private final Context mContext;
	private LayoutInflater mInflater;

	public DfbAdapter(Context context) {
		this.mContext = context;

		this.mInflater = LayoutInflater.from(context);

		this.maxWidth = context.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_width);
		this.maxHeight = context.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_height);


	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public DfbMatch getItem(final int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		final DfbMatch item = getItem(position);

		// Reuses a recycled row when one is given; ViewHolder.get then finds the child views on
		// it.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_dfb, parent, false);
		}

		final TextView time = ViewHolder.get(convertView, R.id.dfb_start_of_play_text_view);
		final TextView score = ViewHolder.get(convertView, R.id.dfb_scoreline_text_view);
		final PicassoTextView home = ViewHolder.get(convertView, R.id.dfb_team_home_text_view);
		final PicassoTextView guest = ViewHolder.get(convertView, R.id.dfb_team_guest_text_view);

		time.setText(item.beginn);
		// Joins both goal values with a colon, so 2 and 1 give "2 : 1"; a null value prints as
		// "null".
		score.setText(String.format("%s : %s", item.team1Tore, item.team2Tore));

		home.setText(item.team1Name);
		guest.setText(item.team2Name);

		// Passes each logo reference together with the emblem size limits read in the constructor.
		home.setCompoundDrawableRemote(item.team1Logo, maxWidth, maxHeight);
		guest.setCompoundDrawableRemote(item.team2Logo, maxWidth, maxHeight);

		return convertView;
	}


	public void setList(final List<DfbMatch> items) {
		this.mItems = items;
		notifyDataSetChanged();
	}

	@Override
	public long getHeaderId(int position) {
		// Using the position as the header id gives every row its own header, so the name appears
		// above each match instead of grouping rows.
		return position;
	}

	@Override
	public View getHeaderView(final int position, View convertView, final ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent, so layout parameters on the section layout's root are not
			// applied.
			convertView = mInflater.inflate(R.layout.list_item_section, null);
		}

		((TextView) ViewHolder.get(convertView, R.id.list_item_section_text)).setText(getItem(position).name);


		return convertView;
	}
}
