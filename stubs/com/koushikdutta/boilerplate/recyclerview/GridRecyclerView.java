package com.koushikdutta.boilerplate.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Stand-in for koush's boilerplate GridRecyclerView (not served): a RecyclerView laid out in
 * columns, with a layout manager that tells the first visible row, and an empty view that shows
 * while the adapter has no rows besides its header views.
 */
public class GridRecyclerView extends RecyclerView {
    private final GridLayoutManager mLayoutManager = new GridLayoutManager();

    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean hasNoItems(Adapter adapter) {
        return adapter instanceof AdapterWrapper ? ((AdapterWrapper) adapter).getContentCount() == 0 : super.hasNoItems(adapter);
    }

    public GridLayoutManager getGridLayoutManager() {
        return mLayoutManager;
    }

    public class GridLayoutManager {
        public int findFirstVisibleItemPosition() {
            return getFirstVisiblePosition();
        }
    }
}
