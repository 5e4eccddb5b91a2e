/*
 * Lets a GridView show header views ahead of its adapter's items. addHeaderView records each
 * header with its data and selectable flag in three parallel lists. setAdapter wraps the given
 * adapter in HeaderAdapter, which maps each position below the header count to a header and each
 * later position to the wrapped adapter, shifted by that count. Headers take one grid cell each,
 * like items.
 */
package de.rentevex.apps.scp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView that shows header views before the rows of its adapter, one cell each.
 */
public class HeaderGridView extends GridView {
    /**
     * The three lists share indexes: entry i of each list describes header i, which shows at grid
     * position i.
     */
    private final List<View> mHeaders = new ArrayList<View>();
    private final List<Object> mHeaderData = new ArrayList<Object>();
    private final List<Boolean> mHeaderSelectable = new ArrayList<Boolean>();

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View v) {
        addHeaderView(v, null, true);
    }

    public void addHeaderView(View v, Object data, boolean isSelectable) {
        mHeaders.add(v);
        mHeaderData.add(data);
        mHeaderSelectable.add(isSelectable);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter is passed on as null instead of being wrapped.
        super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
    }

    private class HeaderAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        HeaderAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public int getCount() {
            return mHeaders.size() + mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            // With two headers, position 5 asks the wrapped adapter for its item 3.
            return position < mHeaders.size() ? mHeaderData.get(position) : mAdapter.getItem(position - mHeaders.size());
        }

        @Override
        public long getItemId(int position) {
            // Headers have no id of their own and report -1.
            return position < mHeaders.size() ? -1 : mAdapter.getItemId(position - mHeaders.size());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return position < mHeaders.size() ? mHeaders.get(position) : mAdapter.getView(position - mHeaders.size(), convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            // IGNORE_ITEM_VIEW_TYPE keeps header views out of view recycling, so they are never
            // handed to the wrapped adapter as convertView. For the same reason getViewTypeCount
            // counts only the wrapped adapter's types.
            return position < mHeaders.size() ? IGNORE_ITEM_VIEW_TYPE : mAdapter.getItemViewType(position - mHeaders.size());
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEnabled(int position) {
            return position < mHeaders.size() ? mHeaderSelectable.get(position) : mAdapter.isEnabled(position - mHeaders.size());
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Any header may be marked unselectable, so the grid has to ask isEnabled for each
            // position.
            return false;
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public boolean isEmpty() {
            return getCount() == 0;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }
    }
}
