/*
 * Shows one match of the betting game: team names, kickoff text, both emblems, the tipped score
 * and the points. The fragment reads its BetOnPlay from its arguments and gets the matching
 * GoalTip from the host activity, which must implement GoalTipFragmentCallbacks. While betting is
 * open, the two picker views call back into this fragment, and it forwards each plus or minus to
 * the GoalTip. The GoalTip then calls onGoalTipDataChanged here, which refreshes the score text.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.BetOnPlay;
import de.rentevex.apps.scp.ui.base.ScpFragment;

public class BetOnPlayFragment extends ScpFragment implements BetOnPickerView.OnUpdateScoreListener, GoalTip.GoalTipCallback {

    private BetOnPlay mBetOnPlay;
    @BindView(R.id.bet_on_team_one)
    BetOnPickerView betOnHomeTeamPicker;
    @BindView(R.id.bet_on_team_two)
    BetOnPickerView betOnVisitorTeamPicker;
    @BindView(R.id.bet_on_team_score)
    BetOnScoreView betOnTeamScore;
    @BindView(R.id.bet_on_match_result)
    TextView matchResultTextView;
    @BindView(R.id.bet_on_match_result_container)
    ViewGroup matchResultTextViewContainer;

    @BindView(R.id.bet_on_play_date)
    TextView dateTextView;
    @BindView(R.id.bet_on_play_team)
    TextView teamTextView;

    @BindView(R.id.container_picker)
    ViewGroup pickerContainer;
    Unbinder unbinder;
    GoalTip goalTip;
    GoalTipFragmentCallbacks mCallbacks;

    /**
     * Puts the match in the argument bundle under the same key that onCreate reads, so it comes
     * back when the framework recreates the fragment.
     */
    public static BetOnPlayFragment newInstance(BetOnPlay betOnPlay) {
        BetOnPlayFragment fragment = new BetOnPlayFragment();

        Bundle args = new Bundle();
        args.putParcelable("bet_on_play",betOnPlay);

        fragment.setArguments(args);
        return fragment;
    }

    public BetOnPlayFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on onAttach having already set mCallbacks, which the fragment lifecycle does
        // first. The GoalTip is looked up by the match's uID, and this fragment becomes its single
        // listener.
        mBetOnPlay = getArguments().getParcelable("bet_on_play");
        goalTip = mCallbacks.onGetGoalTip(mBetOnPlay.uID);
        goalTip.setListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time when the host cannot supply GoalTips, because onCreate needs
        // mCallbacks.
        if(!(activity instanceof GoalTipFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }
        mCallbacks = (GoalTipFragmentCallbacks) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bet_on_play, container, false);
        unbinder = ButterKnife.bind(this,view);

        teamTextView.setText(String.format("%s - %s", mBetOnPlay.team1Name,mBetOnPlay.team2Name));
        dateTextView.setText(String.format("%s %s Uhr",mBetOnPlay.wochentag,mBetOnPlay.spielbeginn));

        // An open bet shows the two pickers wired to this fragment. Otherwise the pickers are
        // hidden and the actual result is shown instead, for example "2 - 1".
        if(goalTip.isBetOn()) {
            betOnHomeTeamPicker.showEmblem(mBetOnPlay.team1LogoHigh)
                    .setTeam(GoalTip.TEAM_HOME);
            betOnVisitorTeamPicker.showEmblem(mBetOnPlay.team2LogoHigh)
                    .setTeam(GoalTip.TEAM_VISITOR);

            betOnHomeTeamPicker.setListener(this);
            betOnVisitorTeamPicker.setListener(this);
        } else {
            pickerContainer.setVisibility(View.GONE);
            matchResultTextViewContainer.setVisibility(View.VISIBLE);
            matchResultTextView.setText(mBetOnPlay.team1Tore + " - " + mBetOnPlay.team2Tore);
        }

        betOnTeamScore.showEmblemHome(mBetOnPlay.team1LogoHigh);
        betOnTeamScore.showEmblemVisitor(mBetOnPlay.team2LogoHigh);
        // Emblems, tipped score and points are set whether or not betting is open.
        betOnTeamScore.setScore(goalTip.getHomeTipScore(),goalTip.getVisitorTipScore());
        betOnTeamScore.setPoints(mBetOnPlay.punkte);
        return view;
    }

    @Override
    public void onUpdatePlusScore(int team) {
        goalTip.tipPlusGoal(team);
    }

    @Override
    public void onUpdateMinusScore(int team) {
        goalTip.tipMinusGoal(team);
    }

    @Override
    public void onGoalTipDataChanged(GoalTip goalTip) {
        // Called by the GoalTip after each plus or minus, with the score already formatted as
        // "home - visitor".
        betOnTeamScore.scoreTextView.setText(goalTip.getScore());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
