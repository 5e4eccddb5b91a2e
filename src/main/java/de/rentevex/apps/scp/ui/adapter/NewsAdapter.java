/*
 * Binds news items into list or grid cells through the inflate-then-bind steps of its base
 * adapter, each cell showing title, headline, creation date and image. Items in the first row,
 * whose width comes from an integer resource, get their own view type and, when the padding flag
 * is set, a top inset the height of the action bar.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.rentevex.android.library.util.ActionBarUtils;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.News;
import de.rentevex.apps.scp.view.ScpImageView;

public class NewsAdapter extends BetterListAdapter<News> {

    private final Context mContext;
    private final ActionBar mSupportActionBar;
    private final boolean mIsPadding;

    public NewsAdapter(Context context, ActionBar supportActionBar, boolean isPadding) {
        mContext = context;
        mSupportActionBar = supportActionBar;
        mIsPadding = isPadding;
    }

    @Override
    public View newView(int position, ViewGroup parent, LayoutInflater inflater) {
        return inflater.inflate(R.layout.list_item_news, parent, false);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With the resource at 2, positions 0 and 1 are type 1 and later ones take the base type;
        // a separate type lets recycling keep these cells apart from later rows.
        if (position < mContext.getResources().getInteger(R.integer.videosNewsNumColumns)) {
            return 1;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void bindView(int position, View view) {
        final News item = getItem(position);

        if (getItemViewType(position) ==  1 && mIsPadding) {
            // The first row starts one action-bar height lower, so it is not drawn beneath the
            // bar.
            view.setPadding(0, ActionBarUtils.getActionbarHeight(mContext, mSupportActionBar), 0, 0);
        }

        final TextView title = ViewHolder.get(view, R.id.it_news_title);
        final TextView headline = ViewHolder.get(view, R.id.it_news_headline);
        final ScpImageView scpImageView = ViewHolder.get(view, R.id.webimage);
        final TextView createDateTextView = ViewHolder.get(view, R.id.create_date_view);

        headline.setText(item.headline);
        title.setText(item.title);
        createDateTextView.setText(item.createDate.format("DD.MM.YYYY"));
        scpImageView.loadNews(item);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
