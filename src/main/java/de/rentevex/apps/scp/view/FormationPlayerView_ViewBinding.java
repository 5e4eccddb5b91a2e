/*
 * Fills the two TextView fields of a FormationPlayerView from a source view and clears them again
 * on unbind. The unbind call is allowed only once.
 */
package de.rentevex.apps.scp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;

public class FormationPlayerView_ViewBinding implements Unbinder {
  private FormationPlayerView target;

  @UiThread
  public FormationPlayerView_ViewBinding(FormationPlayerView target) {
    // Uses the view itself as the source, so the ids are searched among its own children.
    this(target, target);
  }

  @UiThread
  public FormationPlayerView_ViewBinding(FormationPlayerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.mPlayerNumber = Utils.findRequiredViewAsType(source, R.id.player_number, "field 'mPlayerNumber'", TextView.class);
    target.mPlayerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'mPlayerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationPlayerView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerNumber = null;
    target.mPlayerName = null;
  }
}
