/*
 * Binds the four views of one statistics row to a StatItemHolder and clears them again. The
 * constructor finds each id in the inflated row, casts it to the field's type and stores it, and a
 * missing view fails at once. unbind nulls the fields and works only once per binding, because it
 * drops the target first, so a second call throws.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.view.SideBySideProgressView;

public class LiveStatsAdapter$StatItemHolder_ViewBinding implements Unbinder {
  private LiveStatsAdapter.StatItemHolder target;

  @UiThread
  public LiveStatsAdapter$StatItemHolder_ViewBinding(LiveStatsAdapter.StatItemHolder target,
      View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.stats_value1, "field 'left'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.stats_label, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.stats_value2, "field 'right'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.stats_progress, "field 'progress'", SideBySideProgressView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveStatsAdapter.StatItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.progress = null;
  }
}
