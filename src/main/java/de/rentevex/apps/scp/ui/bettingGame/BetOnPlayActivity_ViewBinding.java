/*
 * Binds the activity's pager, circle indicator and placeholder progress view from its layout into
 * the activity's fields, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as the root to search, and each binding can be unbound only once.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.view.PlaceholderTag2ProgressBar;

public class BetOnPlayActivity_ViewBinding implements Unbinder {
  private BetOnPlayActivity target;

  @UiThread
  public BetOnPlayActivity_ViewBinding(BetOnPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BetOnPlayActivity_ViewBinding(BetOnPlayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class. The quoted text names
    // the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bet_on_play_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.page_indicator_circle, "field 'indicator'", CirclePageIndicator.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", PlaceholderTag2ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetOnPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.mPlaceholder = null;
  }
}
