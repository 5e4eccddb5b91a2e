/*
 * Renders live-ticker events as list rows in either a plain layout or a team layout that also
 * shows a club emblem. getItemViewType picks the layout per row, and BindingAdapter then calls
 * newView with that type and bindView to fill in the row. bindView sets the minute and the text,
 * and it sets an icon found by name among the app's drawables. For team rows it also loads the
 * matching emblem with Picasso. setInformation supplies the match data that tells guest from home,
 * and until it is set, team rows get no emblem loaded.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.ui.BindingAdapter;
import de.rentevex.apps.scp.ui.BitmapTransform;
import de.rentevex.apps.scp.ui.adapter.ViewHolder;

import java.util.ArrayList;

public class LiveTickerAdapter extends BindingAdapter<LiveTicker.Ticker> {

    /**
     * Null until setInformation runs; bindView then skips emblems.
     */
    private LiveTicker.Information mInformation;

    private final int maxHeight;
    private final int maxWidth;
    private final Context mContext;

    public LiveTickerAdapter(Context context) {
        super(new ArrayList<LiveTicker.Ticker>(), context);
        mContext = context;

        // Emblem size limits passed to BitmapTransform when loading through Picasso.
        maxWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_width);
        maxHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_height);
    }

    @Override
    public int getItemViewType(int position) {
        // 1 is the team layout; the check below falls back to the base type for events without a
        // team.
        int viewType = 1;

        LiveTicker.Ticker ticker = getItem(position);

        // A missing team id or one of "-1", or an "Abpfiff"/"Anpfiff" notification, marks an event
        // with no team, so it uses the plain layout.
        if ((ticker.mTeamId == null || ticker.mTeamId.equals("-1")) || (ticker.mNotification != null && (ticker.mNotification.equals("Abpfiff") || ticker.mNotification.equals("Anpfiff")))) {
            viewType = super.getItemViewType(position);
        }

        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two layouts newView can create.
        return 2;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public View newView(int type, ViewGroup parent) {
        // BindingAdapter passes the row's view type: 0 selects the plain layout, 1 the team layout.
        if (type == 0) {
            return mLayoutInflater.inflate(R.layout.item_live_ticker, parent, false);
        } else {
            return mLayoutInflater.inflate(R.layout.item_live_ticker_team, parent, false);
        }
    }

    @Override
    public void bindView(int position, int viewType, View v) {
        LiveTicker.Ticker ticker = getItem(position);

        TextView liveTickerTimeTextView = ViewHolder.get(v, R.id.live_ticker_time_text_view);
        TextView liveTickerTextTextView = ViewHolder.get(v, R.id.live_ticker_text);
        ImageView liveTickerIconImageView = ViewHolder.get(v, R.id.live_ticker_icon_view);

        // For example a minute of "45" is shown as "45'".
        liveTickerTimeTextView.setText(String.format("%s'", ticker.mMinute));
        liveTickerTextTextView.setText(ticker.mText);

        if (ticker.mNotificationIcon != null) {
            // The icon name is cut at its first dot, so "goal.png" is looked up as the drawable
            // "goal" in this app's package. getIdentifier returns 0 when no such drawable exists.
            String resourceLocation = "drawable/" + ticker.mNotificationIcon.split("\\.")[0];
            int drawableResourceId = mContext.getResources().getIdentifier(resourceLocation, null, mContext.getPackageName());

            if (drawableResourceId != 0) {
                liveTickerIconImageView.setImageResource(drawableResourceId);
            } else {
                // Recycled rows whose icon name has no matching drawable, or that have no icon,
                // are cleared, so they do not keep the previous row's icon.
                liveTickerIconImageView.setImageBitmap(null);
            }
        } else {
            liveTickerIconImageView.setImageBitmap(null);
        }

        // Team rows only arise when mTeamId is non-null and not "-1", so the equals call below
        // cannot meet a null id.
        if (viewType == 1 && mInformation != null) {
            ImageView liveTickerTeamImageView = ViewHolder.get(v, R.id.live_ticker_team_view);

            // Any team id other than the guest's is treated as the home team.
            if (ticker.mTeamId.equals(mInformation.mTeamGuestId)) {
                loadEmblem(mInformation.mGuestEmblem, liveTickerTeamImageView);
            } else {
                loadEmblem(mInformation.mHomeEmblem, liveTickerTeamImageView);
            }
        }
    }

    /**
     * Picasso loads the emblem from its URL, scales it within the size limits and sets it on the
     * row's image view.
     */
    private void loadEmblem(String url, ImageView imageView) {
        Picasso.with(mContext)
                .load(url)
                .transform(new BitmapTransform(maxWidth, maxHeight))
                .into(imageView);
    }

    /**
     * Does not refresh the list; rows already shown use the new data only when they are next
     * bound.
     */
    public void setInformation(LiveTicker.Information information) {
        mInformation = information;
    }
}
