/*
 * Binds RankingFragment's list view on top of the bindings made by
 * ScpReactiveListFragment_ViewBinding, whose constructor runs first.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment_ViewBinding;

public class RankingFragment_ViewBinding extends ScpReactiveListFragment_ViewBinding {
  private RankingFragment target;

  @UiThread
  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.content, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    RankingFragment target = this.target;
    // Clears its own field before super.unbind releases the base bindings; a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    super.unbind();
  }
}
