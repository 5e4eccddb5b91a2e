/*
 * Rows are the wrapped adapters' rows end to end: a position walks the adapters, subtracting each
 * count, and each distinct pair of adapter and own view type gets an index in mViewTypes that
 * onCreateViewHolder maps back. With adapters of 2 and 3 rows, position 3 is row 1 of the second.
 */
package com.koushikdutta.boilerplate.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for koush's boilerplate AdapterWrapper (not served): shows the wrapped adapters one
 * after another as one adapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<RecyclerView.Adapter> mAdapters = new ArrayList<RecyclerView.Adapter>();
    /** Each view type handed out: the adapter it came from and that adapter's own type. */
    private final List<Object[]> mViewTypes = new ArrayList<Object[]>();

    public void wrapAdapter(RecyclerView.Adapter adapter) {
        mAdapters.add(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RecyclerView.Adapter adapter : mAdapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    /** The rows of the wrapped adapters that are not header views. */
    public int getContentCount() {
        int count = 0;
        for (RecyclerView.Adapter adapter : mAdapters) {
            count += adapter instanceof HeaderViewAdapter ? 0 : adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (RecyclerView.Adapter adapter : mAdapters) {
            if (position < adapter.getItemCount()) {
                int type = adapter.getItemViewType(position);
                for (int i = 0; i < mViewTypes.size(); i++) {
                    if (mViewTypes.get(i)[0] == adapter && mViewTypes.get(i)[1].equals(type)) {
                        return i;
                    }
                }
                mViewTypes.add(new Object[]{adapter, type});
                return mViewTypes.size() - 1;
            }
            position -= adapter.getItemCount();
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object[] type = mViewTypes.get(viewType);
        return ((RecyclerView.Adapter) type[0]).onCreateViewHolder(parent, (Integer) type[1]);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (RecyclerView.Adapter adapter : mAdapters) {
            if (position < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, position);
                return;
            }
            position -= adapter.getItemCount();
        }
    }
}
