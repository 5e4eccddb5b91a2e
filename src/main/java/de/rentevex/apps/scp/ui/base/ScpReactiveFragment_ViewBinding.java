/*
 * Looks up the placeholder view in the source view and writes it into the fragment's field, then
 * clears that field again on unbind.
 */
package de.rentevex.apps.scp.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.view.PlaceholderTag2ProgressBar;

/**
 * Binds the placeholder of every reactive fragment; the bindings of subclasses call this first.
 */
public class ScpReactiveFragment_ViewBinding implements Unbinder {
  private ScpReactiveFragment target;

  @UiThread
  public ScpReactiveFragment_ViewBinding(ScpReactiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no R.id.placeholder or it is not a
    // PlaceholderTag2ProgressBar, so a wrong layout fails at bind time.
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", PlaceholderTag2ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScpReactiveFragment target = this.target;
    // A second unbind fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaceholder = null;
  }
}
