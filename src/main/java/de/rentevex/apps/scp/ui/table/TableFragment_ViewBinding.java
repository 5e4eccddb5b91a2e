/*
 * Binds the table fragment's list view to the view with id content inside the given root. On
 * unbind it nulls that field before the parent binding clears its own fields.
 */
package de.rentevex.apps.scp.ui.table;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment_ViewBinding;

public class TableFragment_ViewBinding extends ScpReactiveListFragment_ViewBinding {
  private TableFragment target;

  @UiThread
  public TableFragment_ViewBinding(TableFragment target, View source) {
    super(target, source);
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.content, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    TableFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    super.unbind();
  }
}
