/*
 * Holds the R.id.text1 TextView of a list row, bound by ButterKnife when the holder is created.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;

class SectionViewHolder {
    @BindView(R.id.text1)
    TextView mText1;

    SectionViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
