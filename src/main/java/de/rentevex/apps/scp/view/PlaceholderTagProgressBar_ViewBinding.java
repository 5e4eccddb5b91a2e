/*
 * Binds and clears the two text views of PlaceholderTagProgressBar by looking them up under
 * source. Both lookups are required, so a missing R.id.loadingText or R.id.error_view, or a view
 * that is not a TextView, fails at construction.
 */
package de.rentevex.apps.scp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;

public class PlaceholderTagProgressBar_ViewBinding implements Unbinder {
  private PlaceholderTagProgressBar target;

  @UiThread
  public PlaceholderTagProgressBar_ViewBinding(PlaceholderTagProgressBar target, View source) {
    this.target = target;

    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'progressTextView'", TextView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceholderTagProgressBar target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressTextView = null;
    target.errorTextView = null;
  }
}
