/*
 * Binds and clears PlaceholderTag2ProgressBar.errorTextView. The lookup is optional, so the field
 * stays null when source has no R.id.error_view, and each binding may be unbound only once.
 */
package de.rentevex.apps.scp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;

public class PlaceholderTag2ProgressBar_ViewBinding implements Unbinder {
  private PlaceholderTag2ProgressBar target;

  @UiThread
  public PlaceholderTag2ProgressBar_ViewBinding(PlaceholderTag2ProgressBar target) {
    // With one argument, the bar itself is searched for the view.
    this(target, target);
  }

  @UiThread
  public PlaceholderTag2ProgressBar_ViewBinding(PlaceholderTag2ProgressBar target, View source) {
    this.target = target;

    target.errorTextView = Utils.findOptionalViewAsType(source, R.id.error_view, "field 'errorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceholderTag2ProgressBar target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorTextView = null;
  }
}
