package de.rentevex.android.library.widgets;

import android.view.View;
import android.widget.Adapter;

/**
 * Stand-in for the maker's GalleryAdapterView (their library is not to be had): the adapter view
 * type that {@link Gallery} reports its selection with.
 */
public interface GalleryAdapterView<T extends Adapter> {

    interface OnItemSelectedListener {
        void onItemSelected(GalleryAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(GalleryAdapterView<?> parent);
    }
}
