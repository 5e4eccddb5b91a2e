/*
 * Shows a RecyclerView.Adapter through a GridView rather than appcompat's own ViewGroup: rows come
 * from a BaseAdapter that calls the adapter, only whole data-set changes reach the view, and
 * scroll events are rebuilt from AbsListView's callbacks.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for recyclerview-v7's RecyclerView (not served): a GridView that shows a
 * {@link Adapter} by creating and binding one {@link ViewHolder} per shown row, and reports its
 * scrolling to {@link OnScrollListener}s.
 */
public class RecyclerView extends GridView {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final List<OnScrollListener> mScrollListeners = new ArrayList<OnScrollListener>();
    private int mLastFirstVisible;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int state = scrollState == SCROLL_STATE_FLING ? SCROLL_STATE_SETTLING
                        : scrollState == SCROLL_STATE_TOUCH_SCROLL ? SCROLL_STATE_DRAGGING : SCROLL_STATE_IDLE;
                for (OnScrollListener listener : new ArrayList<OnScrollListener>(mScrollListeners)) {
                    listener.onScrollStateChanged(RecyclerView.this, state);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // dy is the change in the first visible position, counted in rows rather than
                // pixels as in recyclerview, and dx is always 0; the first report gives dy equal
                // to the first visible position, since mLastFirstVisible starts at 0.
                int dy = firstVisibleItem - mLastFirstVisible;
                mLastFirstVisible = firstVisibleItem;
                for (OnScrollListener listener : new ArrayList<OnScrollListener>(mScrollListeners)) {
                    listener.onScrolled(RecyclerView.this, 0, dy);
                }
            }
        });
    }

    public void setAdapter(final Adapter adapter) {
        final BaseAdapter rows = new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public boolean isEmpty() {
                return hasNoItems(adapter);
            }

            @Override
            public int getItemViewType(int position) {
                // Rows are made anew for each position, so no row of another type is recycled.
                return IGNORE_ITEM_VIEW_TYPE;
            }

            @SuppressWarnings("unchecked")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new holder is created and bound on every getView call and convertView is
                // ignored, so nothing is recycled, unlike in recyclerview.
                ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
                holder.mPosition = position;
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                rows.notifyDataSetChanged();
            }
        });
        super.setAdapter(rows);
    }

    /** Whether the adapter counts as empty, so that the empty view shows. */
    protected boolean hasNoItems(Adapter adapter) {
        return adapter.getItemCount() == 0;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        return getPositionForView(child);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<AdapterDataObserver>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.add(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : mObservers) {
                observer.onChanged();
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
