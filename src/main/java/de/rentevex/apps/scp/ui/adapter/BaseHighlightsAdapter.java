/*
 * Shared base for list adapters that show match highlights, each laid out on the home or away side
 * of the list. Items come either from its own mItems list or, when a MergeHighlightsAdapter is
 * passed in, from that adapter's getItem and getCount, so positions are then positions in the
 * merged list. The side of a row depends on whether the item's team equals "Home". That choice
 * picks the view type, the layout inflated in getView and the side on which setIcon puts the icon.
 * Subclasses call super.getView to get the inflated row and then fill it.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;

import java.util.Collections;
import java.util.List;

public abstract class BaseHighlightsAdapter extends BaseAdapter {

    protected final Context mContext;
    /**
     * Starts as an empty list so getCount and getItem work before any list is set; subclasses
     * replace it in their setList methods, and getCount treats a null list as zero items.
     */
    protected List<? extends LiveTicker.Highlights.Types> mItems = Collections.emptyList();
    private final LayoutInflater mLayoutInflater;
    private static final int VIEW_TYPE_AWAY = 0;
    private static final int VIEW_TYPE_HOME = 1;
    private static final int VIEW_TYPE_COUNT = 2;
    private boolean left;
    private MergeHighlightsAdapter mDelegateAdapter;

    public BaseHighlightsAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public BaseHighlightsAdapter(Context context, MergeHighlightsAdapter mergeHighlightsAdapter) {
        this(context);
        mDelegateAdapter = mergeHighlightsAdapter;
    }

    public boolean isHome(int position) {
        if (mDelegateAdapter != null) {
            // A row counts as home only when team equals "Home" exactly; any other value, such as
            // "home" or "Away", is treated as away.
            return mDelegateAdapter.getItem(position).team.equals("Home");
        }
        return getItem(position).team.equals("Home");
    }

    @Override
    public LiveTicker.Highlights.Types getItem(int position) {
        // With a delegate set, mItems is ignored and the position is looked up in the merged
        // adapter.
        if (mDelegateAdapter != null) {
            return mDelegateAdapter.getItem(position);
        }
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives 1 for home rows and 0 for away rows, within the two types reported by
        // getViewTypeCount.
        return isHome(position) ? VIEW_TYPE_HOME : VIEW_TYPE_AWAY;
    }

    @Override
    public int getCount() {
        if (mDelegateAdapter != null) {
            return mDelegateAdapter.getCount();
        }
        return mItems == null ? 0 : mItems.size();
    }

    public void setIcon(String drawable, TextView view, int position) {
        if (drawable != null) {
            // Only the part before the first dot names the drawable, e.g. "goal.png" becomes
            // "drawable/goal", which is resolved at runtime in the app's own package.
            final String[] split = drawable.split("\\.");
            final String iconName = "drawable/" + split[0];
            final int iconId = mContext.getResources().getIdentifier(iconName, null, mContext.getPackageName());
            // getIdentifier returns 0 when no such drawable exists, and the view is then left
            // unchanged.
            if (iconId != 0) {
                // Home rows get the icon on the right, away rows on the left.
                if (getItemViewType(position) == BaseHighlightsAdapter.VIEW_TYPE_HOME) {
                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconId, 0);
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View resultView;
        // A new row is inflated on every call and convertView is not reused, so subclasses always
        // fill a fresh layout.
        if (getItemViewType(position) != VIEW_TYPE_HOME) {
            resultView = mLayoutInflater.inflate(R.layout.list_item_highlight_away, parent, false);
        } else {
            resultView = mLayoutInflater.inflate(R.layout.list_item_highlight_home, parent, false);
        }
        return resultView;
    }
}
