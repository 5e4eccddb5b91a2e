/*
 * Butter Knife binding for SectionHeader that finds the divider, title and subtitle under a root
 * view and assigns them to the header's fields. unbind clears those fields again and can run only
 * once.
 */
package de.rentevex.apps.scp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.android.library.widgets.TextView;
import de.rentevex.apps.scp.R;

public class SectionHeader_ViewBinding implements Unbinder {
  private SectionHeader target;

  @UiThread
  public SectionHeader_ViewBinding(SectionHeader target) {
    // The header itself is used as the root in which its child views are searched.
    this(target, target);
  }

  @UiThread
  public SectionHeader_ViewBinding(SectionHeader target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or has the wrong type, and the quoted field
    // name appears in that error.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.title = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionHeader target = this.target;
    // A second unbind throws, because the target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.title = null;
    target.subtitle = null;
  }
}
