/*
 * ButterKnife binding for the score header view. findRequiredViewAsType throws if
 * R.id.live_ticker_team_score is missing or is not a LiveTickerScoreView, and unbind sets the
 * field to null. A second unbind throws IllegalStateException because the target reference is
 * already cleared.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;

public class ScoreFragment_ViewBinding implements Unbinder {
  private ScoreFragment target;

  @UiThread
  public ScoreFragment_ViewBinding(ScoreFragment target, View source) {
    this.target = target;

    target.liveTickerScoreView = Utils.findRequiredViewAsType(source, R.id.live_ticker_team_score, "field 'liveTickerScoreView'", LiveTickerScoreView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveTickerScoreView = null;
  }
}
