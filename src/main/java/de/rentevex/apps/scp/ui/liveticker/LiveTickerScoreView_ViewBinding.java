/*
 * Binds LiveTickerScoreView's six child views and clears them again. The one-argument constructor
 * serves ButterKnife.bind(this) in the view and searches the view itself. The two-argument one
 * finds each id under source, casts the view to the field's type and fails at once if it is
 * missing. unbind nulls every field and drops the target first.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;

public class LiveTickerScoreView_ViewBinding implements Unbinder {
  private LiveTickerScoreView target;

  @UiThread
  public LiveTickerScoreView_ViewBinding(LiveTickerScoreView target) {
    // A custom view contains its own children, so it is both the target and the root to search.
    this(target, target);
  }

  @UiThread
  public LiveTickerScoreView_ViewBinding(LiveTickerScoreView target, View source) {
    this.target = target;

    target.emblemVisitorImageView = Utils.findRequiredViewAsType(source, R.id.emblem_visitor, "field 'emblemVisitorImageView'", ImageView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.score_view, "field 'scoreTextView'", TextView.class);
    target.emblemHomeImageView = Utils.findRequiredViewAsType(source, R.id.emblem_home, "field 'emblemHomeImageView'", ImageView.class);
    target.teamHomeTextView = Utils.findRequiredViewAsType(source, R.id.team_home_name, "field 'teamHomeTextView'", TextView.class);
    target.teamAwayTextView = Utils.findRequiredViewAsType(source, R.id.team_away_name, "field 'teamAwayTextView'", TextView.class);
    target.reloadTextView = Utils.findRequiredViewAsType(source, R.id.reload_view, "field 'reloadTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveTickerScoreView target = this.target;
    // Each binding unbinds once. The score view discards its binding after unbinding and creates a
    // new one on reattach.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emblemVisitorImageView = null;
    target.scoreTextView = null;
    target.emblemHomeImageView = null;
    target.teamHomeTextView = null;
    target.teamAwayTextView = null;
    target.reloadTextView = null;
  }
}
