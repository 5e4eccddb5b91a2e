/*
 * ButterKnife binding that binds the superclass's views first, then the ViewPager, and clears them
 * in reverse order. findRequiredViewAsType throws if R.id.pager is missing or is not a ViewPager,
 * and a second unbind throws IllegalStateException because target is already null.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment_ViewBinding;

public class MatchDataFragment_ViewBinding extends ScpReactiveFragment_ViewBinding {
  private MatchDataFragment target;

  @UiThread
  public MatchDataFragment_ViewBinding(MatchDataFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MatchDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    super.unbind();
  }
}
