/*
 * Holds the text view of a section header, filled by binding the given view when the holder is
 * created.
 */
package de.rentevex.apps.scp.ui.adapter;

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
