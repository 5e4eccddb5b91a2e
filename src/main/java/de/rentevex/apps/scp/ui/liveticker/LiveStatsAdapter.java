/*
 * Shows live match statistics as list rows grouped under sticky section headers. Each row shows a
 * label, a home value, an away value and a two-sided progress bar. setItems swaps the data and
 * tells the list to redraw. getView and getHeaderView then reuse recycled rows through holders
 * kept in each view's tag. Headers are keyed by each stat's categoryId, so stats of one category
 * should sit next to each other to share a header.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.view.SideBySideProgressView;

import java.util.Collections;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class LiveStatsAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final LayoutInflater mInflater;

    /**
     * Starts as an empty list so getCount and getView work before setItems. setItems may also
     * store null, which getCount treats as zero rows.
     */
    private List<LiveTicker.Stat> mItems = Collections.emptyList();

    public LiveStatsAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(List<LiveTicker.Stat> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with equal categoryId share a header; getHeaderView labels it with the category of
        // the row at that position.
        final LiveTicker.Stat item = getItem(position);
        return item.categoryId;
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public LiveTicker.Stat getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across setItems calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatItemHolder holder;
        // A new row gets its holder stored in its tag; a recycled row reuses that holder instead
        // of looking its views up again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_side_by_side_progress, parent, false);
            holder = new StatItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (StatItemHolder) convertView.getTag();
        }

        final LiveTicker.Stat stat = getItem(position);

        holder.title.setText(stat.title);
        String home = stat.Home;
        String away = stat.Away;

        float homeValue;
        float awayValue;
        int maxValue;

        // Percentages are shown with one decimal against a fixed maximum of 100. For example
        // "45.5" and "54.5" give the texts "45.5" and "54.5". The format uses the default locale,
        // so the decimal mark may be a comma.
        if(stat.unit != null && stat.unit.equals("%")) {
            maxValue = 100;
            homeValue = Float.parseFloat(home);
            awayValue = Float.parseFloat(away);

            home = String.format("%.1f", homeValue);
            away = String.format("%.1f", awayValue);
        } else {
            // Counts must be whole-number strings, since Integer.parseInt throws on "3.0". For
            // example "3" and "5" give a maximum of 8 and progress 3 against 5. If both values are
            // "0", the maximum is 0.
            homeValue = Float.parseFloat(home);
            awayValue = Float.parseFloat(away);

            int homeInt = Integer.parseInt(home);
            int awayInt = Integer.parseInt(away);

            maxValue = homeInt + awayInt;
        }

        holder.left.setText(home);
        holder.right.setText(away);
        // Both sides get the same maximum.
        holder.progress.setMax(maxValue, maxValue);
        holder.progress.setProgress(homeValue, awayValue);

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        SectionViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.header, parent, false);
            holder = new SectionViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SectionViewHolder) convertView.getTag();
        }

        final LiveTicker.Stat stat = getItem(position);
        holder.mText1.setText(stat.category);

        return convertView;
    }


    /**
     * Fields are filled by the generated StatItemHolder view binding when ButterKnife.bind runs in
     * the constructor.
     */
    static class StatItemHolder {

        @BindView(R.id.stats_value1) TextView left;
        @BindView(R.id.stats_label) TextView title;
        @BindView(R.id.stats_value2) TextView right;
        @BindView(R.id.stats_progress) SideBySideProgressView progress;

        StatItemHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
