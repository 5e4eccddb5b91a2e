/*
 * Binds video items into the same cell layout used for news, showing title, headline, creation
 * date and image. Items in the first row, whose width comes from an integer resource, form a
 * separate view type and always get a top padding of the action bar's height; unlike the news
 * adapter there is no flag to turn this off.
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
import de.rentevex.apps.scp.data.api.entities.Video;
import de.rentevex.apps.scp.view.ScpImageView;

public class VideosAdapter extends BetterListAdapter<Video> {

    private final ActionBar mSupportActionBar;
    private Context mContext;

    public VideosAdapter(Context context, ActionBar supportActionBar) {
        mContext = context;
        mSupportActionBar = supportActionBar;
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
        // For example, with the resource at 3, positions 0 to 2 are type 1 and all later positions
        // take the base type.
        if (position < mContext.getResources().getInteger(R.integer.videosNewsNumColumns)) {
            return 1;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void bindView(int position, View view) {
        Video item = getItem(position);

        if (getItemViewType(position) ==  1) {
            view.setPadding(0, ActionBarUtils.getActionbarHeight(mContext, mSupportActionBar), 0, 0);
        }

        final TextView title = ViewHolder.get(view, R.id.it_news_title);
        final TextView headline = ViewHolder.get(view, R.id.it_news_headline);
        final ScpImageView scpImageView = ViewHolder.get(view, R.id.webimage);
        final TextView createDateTextView = ViewHolder.get(view, R.id.create_date_view);

        title.setText(item.title);
        headline.setText(item.headline);
        // The date text comes already formatted from the item, unlike the news cells, which format
        // it in the adapter.
        createDateTextView.setText(item.getCreateDate());
        scpImageView.loadNews(item);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
