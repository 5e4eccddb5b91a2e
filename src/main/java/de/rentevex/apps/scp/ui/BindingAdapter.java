/*
 * Base list adapter that keeps view reuse in one place. getView either recycles the row it is
 * given or asks the subclass for a new one of that view type, then has the subclass bind the data
 * for the position. A null backing list counts as empty.
 */
package de.rentevex.apps.scp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BindingAdapter<T> extends BaseAdapter {

    protected List<T> objects;

    protected final LayoutInflater mLayoutInflater;

    protected BindingAdapter(List<T> objects, Context context) {
        this.objects = objects;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final int viewType = getItemViewType(position);
        final View view = convertView == null ? newView(viewType, parent) : convertView;
        // Binding runs for new and recycled rows alike, so bindView must reset every field it
        // sets.
        bindView(position, viewType, view);
        return view;
    }

    public abstract void bindView(int position, int type, View view);

    public abstract View newView(int type, ViewGroup parent);

    public void setList(List<T> list) {
        this.objects = list;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return objects != null ? objects.size() : 0;
    }

    @Override public T getItem(int position) {
        return objects != null ? objects.get(position) : null;
    }

    @Override public long getItemId(int position) {
        return position;
    }
    

}
