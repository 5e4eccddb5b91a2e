/*
 * Memoizes findViewById per parent view in a SparseArray kept as that view's tag, keyed by child
 * id, so the tag must hold nothing else.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A null result is stored as well, so an id that is not found is searched again on each
        // call.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
