package de.rentevex.android.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

/**
 * Stand-in for the maker's Gallery widget (their library is not to be had): the platform Gallery,
 * reporting its selection to a {@link GalleryAdapterView.OnItemSelectedListener}.
 */
@SuppressWarnings("deprecation")
public class Gallery extends android.widget.Gallery implements GalleryAdapterView<SpinnerAdapter> {

    public Gallery(Context context) {
        super(context);
    }

    public Gallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(final GalleryAdapterView.OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(Gallery.this, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(Gallery.this);
            }
        });
    }
}
