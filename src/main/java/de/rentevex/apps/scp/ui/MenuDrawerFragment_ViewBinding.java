/*
 * Fills MenuDrawerFragment.mListView from the given view and clears it again in unbind.
 */
package de.rentevex.apps.scp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuDrawerFragment_ViewBinding implements Unbinder {
  private MenuDrawerFragment target;

  @UiThread
  public MenuDrawerFragment_ViewBinding(MenuDrawerFragment target, View source) {
    this.target = target;

    // Throws if the layout has no android.R.id.list view of type ListView.
    target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuDrawerFragment target = this.target;
    // A second unbind fails, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
