/*
 * Binds the scorer fragment's list view to the view with id content inside the given root, and
 * clears that reference again on unbind. The parent binding handles the fields inherited from the
 * reactive list fragment.
 */
package de.rentevex.apps.scp.ui.statistic;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment_ViewBinding;

public class ScorerFragment_ViewBinding extends ScpReactiveListFragment_ViewBinding {
  private ScorerFragment target;

  @UiThread
  public ScorerFragment_ViewBinding(ScorerFragment target, View source) {
    super(target, source);
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.content, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    ScorerFragment target = this.target;
    // A second unbind throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    super.unbind();
  }
}
