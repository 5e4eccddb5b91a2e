/*
 * Connects a StatsFragment to its views: the constructor fills the fragment's list and empty-text
 * fields from the inflated layout, and unbind clears them again, so unbind may run only once for
 * each binding.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Binds the statistics list and its empty view from the fragment layout; both lookups are
 * required.
 */
public class StatsFragment_ViewBinding implements Unbinder {
  private StatsFragment target;

  @UiThread
  public StatsFragment_ViewBinding(StatsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mList = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mList'", StickyListHeadersListView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'mEmpty'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mEmpty = null;
  }
}
