/*
 * ButterKnife binding that sets the holder's text1 field from the given view and clears it on
 * unbind. findRequiredViewAsType throws if the view lacks R.id.text1 or that view is not a
 * TextView, and unbinding twice throws IllegalStateException.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;

public class SectionViewHolder_ViewBinding implements Unbinder {
  private SectionViewHolder target;

  @UiThread
  public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
    this.target = target;

    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText1 = null;
  }
}
