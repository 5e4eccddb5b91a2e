/*
 * Fills the fragment's eight view fields from its inflated layout and sets them to null on unbind.
 * The fragment creates this binding through ButterKnife.bind in onCreateView and unbinds in
 * onDestroyView, so the fields are valid only between those two calls.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;

public class BetOnPlayFragment_ViewBinding implements Unbinder {
  private BetOnPlayFragment target;

  @UiThread
  public BetOnPlayFragment_ViewBinding(BetOnPlayFragment target, View source) {
    this.target = target;

    // Each lookup throws if a view id is missing from the layout or the view has another class, so
    // the layout must contain all eight ids.
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.bet_on_play_date, "field 'dateTextView'", TextView.class);
    target.teamTextView = Utils.findRequiredViewAsType(source, R.id.bet_on_play_team, "field 'teamTextView'", TextView.class);
    target.betOnHomeTeamPicker = Utils.findRequiredViewAsType(source, R.id.bet_on_team_one, "field 'betOnHomeTeamPicker'", BetOnPickerView.class);
    target.betOnVisitorTeamPicker = Utils.findRequiredViewAsType(source, R.id.bet_on_team_two, "field 'betOnVisitorTeamPicker'", BetOnPickerView.class);
    target.betOnTeamScore = Utils.findRequiredViewAsType(source, R.id.bet_on_team_score, "field 'betOnTeamScore'", BetOnScoreView.class);
    target.pickerContainer = Utils.findRequiredViewAsType(source, R.id.container_picker, "field 'pickerContainer'", ViewGroup.class);
    target.matchResultTextView = Utils.findRequiredViewAsType(source, R.id.bet_on_match_result, "field 'matchResultTextView'", TextView.class);
    target.matchResultTextViewContainer = Utils.findRequiredViewAsType(source, R.id.bet_on_match_result_container, "field 'matchResultTextViewContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetOnPlayFragment target = this.target;
    // A second unbind throws instead of passing silently. The target is cleared before the fields,
    // so the binding no longer refers to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
    target.teamTextView = null;
    target.betOnHomeTeamPicker = null;
    target.betOnVisitorTeamPicker = null;
    target.betOnTeamScore = null;
    target.pickerContainer = null;
    target.matchResultTextView = null;
    target.matchResultTextViewContainer = null;
  }
}
