/*
 * Binds the sticky list and the header container of a DfbFragment after the parent binding has
 * run. It fails if either view is missing or of the wrong type. unbind clears both fields and runs
 * the parent unbind; it throws IllegalStateException when called again after the bindings are
 * cleared.
 */
package de.rentevex.apps.scp.ui.dfb;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment_ViewBinding;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DfbFragment_ViewBinding extends ScpReactiveListFragment_ViewBinding {
  private DfbFragment target;

  @UiThread
  public DfbFragment_ViewBinding(DfbFragment target, View source) {
    super(target, source);
    this.target = target;
    target.stickyListHeadersListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'stickyListHeadersListView'", StickyListHeadersListView.class);
    target.headerViewLayout = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerViewLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    DfbFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.stickyListHeadersListView = null;
    target.headerViewLayout = null;
    super.unbind();
  }
}
