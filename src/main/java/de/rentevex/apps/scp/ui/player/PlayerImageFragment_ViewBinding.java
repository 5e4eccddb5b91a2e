/*
 * Binds PlayerImageFragment's view fields to their views in the inflated player layout and clears
 * them again on unbind. The fragment keeps the Unbinder from ButterKnife.bind and calls unbind in
 * onDestroyView, so each view field is set only between those two points.
 */
package de.rentevex.apps.scp.ui.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.android.library.widgets.LinearListView;
import de.rentevex.apps.scp.R;

public class PlayerImageFragment_ViewBinding implements Unbinder {
  private PlayerImageFragment target;

  @UiThread
  public PlayerImageFragment_ViewBinding(PlayerImageFragment target, View source) {
    // The target is kept so that unbind knows which fragment to clear.
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes the constructor fail,
    // and the error names the field.
    target.webImageView = Utils.findRequiredViewAsType(source, R.id.webimage, "field 'webImageView'", ImageView.class);
    target.positionView = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'positionView'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'label'", TextView.class);
    target.labelSide = Utils.findRequiredViewAsType(source, R.id.txt_label_side, "field 'labelSide'", TextView.class);
    target.trikotPosition = Utils.findRequiredView(source, R.id.ll_position_trikot, "field 'trikotPosition'");
    target.mLinearListView = Utils.findRequiredViewAsType(source, R.id.linear_list_player_information, "field 'mLinearListView'", LinearListView.class);
    target.tableStatisticLayout = Utils.findRequiredViewAsType(source, R.id.tableContentStatistic, "field 'tableStatisticLayout'", TableLayout.class);
    target.headerStatisticTextView = Utils.findRequiredViewAsType(source, R.id.headerStatistic, "field 'headerStatisticTextView'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerImageFragment target = this.target;
    // A null target means unbind already ran; a second call is an error rather than a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webImageView = null;
    target.positionView = null;
    target.label = null;
    target.labelSide = null;
    target.trikotPosition = null;
    target.mLinearListView = null;
    target.tableStatisticLayout = null;
    target.headerStatisticTextView = null;
    target.header = null;
  }
}
