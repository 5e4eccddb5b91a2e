/*
 * Binds the seven views of a match list row to the fields of a MatchesListRow and clears them
 * again. The constructors look each view up by id in a source view and cast it to its type. unbind
 * nulls the fields. One instance serves one target, and unbind works only once.
 */
package de.rentevex.apps.scp.ui.matches;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;

public class MatchesListRow_ViewBinding implements Unbinder {
  private MatchesListRow target;

  @UiThread
  public MatchesListRow_ViewBinding(MatchesListRow target) {
    // With no separate source, the target itself is searched, so the target's own view tree must
    // hold all seven ids.
    this(target, target);
  }

  @UiThread
  public MatchesListRow_ViewBinding(MatchesListRow target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type; the quoted field
    // description only feeds that error message.
    target.headline = Utils.findRequiredViewAsType(source, R.id.matches_start_of_play_text_view, "field 'headline'", TextView.class);
    target.scoreLine = Utils.findRequiredViewAsType(source, R.id.txt_scoreline, "field 'scoreLine'", TextView.class);
    target.teamOne = Utils.findRequiredViewAsType(source, R.id.txt_team_name_one, "field 'teamOne'", TextView.class);
    target.teamTwo = Utils.findRequiredViewAsType(source, R.id.txt_team_name_two, "field 'teamTwo'", TextView.class);
    target.matchDay = Utils.findRequiredViewAsType(source, R.id.txt_matchday, "field 'matchDay'", TextView.class);
    target.emblemTeamOne = Utils.findRequiredViewAsType(source, R.id.img_team_emblem_one, "field 'emblemTeamOne'", ImageView.class);
    target.emblemTeamTwo = Utils.findRequiredViewAsType(source, R.id.img_team_emblem_two, "field 'emblemTeamTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchesListRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind finds null above
    // and throws instead of silently repeating.
    this.target = null;

    target.headline = null;
    target.scoreLine = null;
    target.teamOne = null;
    target.teamTwo = null;
    target.matchDay = null;
    target.emblemTeamOne = null;
    target.emblemTeamTwo = null;
  }
}
