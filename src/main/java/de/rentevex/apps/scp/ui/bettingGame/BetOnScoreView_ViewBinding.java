/*
 * Fills the score view's four child view fields and sets them to null on unbind. When created with
 * one argument, it searches within the view itself.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;

public class BetOnScoreView_ViewBinding implements Unbinder {
  private BetOnScoreView target;

  @UiThread
  public BetOnScoreView_ViewBinding(BetOnScoreView target) {
    // The view is both the target and the root to search, because its children were inflated into
    // it.
    this(target, target);
  }

  @UiThread
  public BetOnScoreView_ViewBinding(BetOnScoreView target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another class. The quoted text names the field in
    // that error.
    target.emblemVisitorImageView = Utils.findRequiredViewAsType(source, R.id.emblem_visitor, "field 'emblemVisitorImageView'", ImageView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.score_view, "field 'scoreTextView'", TextView.class);
    target.emblemHomeImageView = Utils.findRequiredViewAsType(source, R.id.emblem_home, "field 'emblemHomeImageView'", ImageView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.bet_on_points, "field 'pointsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetOnScoreView target = this.target;
    // Unbind works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emblemVisitorImageView = null;
    target.scoreTextView = null;
    target.emblemHomeImageView = null;
    target.pointsTextView = null;
  }
}
