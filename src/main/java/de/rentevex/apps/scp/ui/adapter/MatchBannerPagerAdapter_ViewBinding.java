/*
 * Binds the four score-banner views of a MatchBannerPagerAdapter from a source view hierarchy and
 * clears them again on unbind; the constructor must run before unbind, and unbind may run only
 * once.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.view.PicassoTextView;

public class MatchBannerPagerAdapter_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the bindings as already cleared, which is
   * what the second-unbind check tests.
   */
  private MatchBannerPagerAdapter target;

  @UiThread
  public MatchBannerPagerAdapter_ViewBinding(MatchBannerPagerAdapter target, View source) {
    this.target = target;

    // Each lookup fails right at bind time if the id is missing or the view has another type,
    // rather than leaving a null field to fail later.
    target.scorelineView = Utils.findRequiredViewAsType(source, R.id.scoreline_view, "field 'scorelineView'", TextView.class);
    target.teamOneView = Utils.findRequiredViewAsType(source, R.id.team_one_view, "field 'teamOneView'", PicassoTextView.class);
    target.teamTwoView = Utils.findRequiredViewAsType(source, R.id.team_two_view, "field 'teamTwoView'", PicassoTextView.class);
    target.scoreDate = Utils.findRequiredViewAsType(source, R.id.score_date, "field 'scoreDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchBannerPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scorelineView = null;
    target.teamOneView = null;
    target.teamTwoView = null;
    target.scoreDate = null;
  }
}
