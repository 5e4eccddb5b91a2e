/*
 * Extends the base list fragment's binding to also look up the required grid view with id content.
 * unbind clears the grid field first, then lets the parent clear its own fields; a second call
 * throws.
 */
package de.rentevex.apps.scp.ui.tv;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment_ViewBinding;

public class TvFragment_ViewBinding extends ScpReactiveListFragment_ViewBinding {
  private TvFragment target;

  @UiThread
  public TvFragment_ViewBinding(TvFragment target, View source) {
    super(target, source);

    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.content, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    TvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;

    super.unbind();
  }
}
