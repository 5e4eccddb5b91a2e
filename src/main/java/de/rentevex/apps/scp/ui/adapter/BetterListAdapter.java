package de.rentevex.apps.scp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items: a row is made by newView only when none is recycled, and
 * bindView fills it for its position.
 */
public abstract class BetterListAdapter<T> extends BaseAdapter {

    private List<T> mItems = new ArrayList<T>();

    public abstract View newView(int position, ViewGroup parent, LayoutInflater inflater);

    public abstract void bindView(int position, View view);

    /** Shows the given items; null shows none. */
    public void adapt(List<T> items) {
        // A non-null list is kept as given, not copied. Later changes to it show up after the next
        // notifyDataSetChanged.
        mItems = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    /**
     * The id is the position, so an item's id changes whenever adapt reorders or replaces the
     * list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = newView(position, parent, LayoutInflater.from(parent.getContext()));
        }
        bindView(position, view);
        return view;
    }
}
