/*
 * Binds LiveTickerFragment's list and empty-text views from its inflated layout and clears them
 * again. The constructor finds each platform id, casts the view to the field's type and fails at
 * once if it is missing. unbind nulls both fields and works only once, because it drops the target
 * first and a second call throws.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveTickerFragment_ViewBinding implements Unbinder {
  private LiveTickerFragment target;

  @UiThread
  public LiveTickerFragment_ViewBinding(LiveTickerFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mList'", ListView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'mEmpty'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveTickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mEmpty = null;
  }
}
