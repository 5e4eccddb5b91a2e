/*
 * Holds the tipped score for one match, as home and visitor goals, along with whether betting is
 * open, and lets the user raise or lower either side. Each plus or minus notifies the model
 * callbacks first and then a single listener. The listener must be set before the first change,
 * because notifyDataChanged calls it directly.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.os.Bundle;

public class GoalTip implements GoalTipsTreeNode{

    /**
     * Team codes accepted by setTipScore, tipPlusGoal and tipMinusGoal. Any other value leaves
     * both scores unchanged.
     */
    public static final int TEAM_HOME = 1;
    public static final int TEAM_VISITOR = 2;
    private String id;
    private Bundle mData;
    private int mHomeTipScore;
    private int mVisitorTipScore;
    private boolean mIsBetOn;
    private GoalTipCallback mListener;

    protected ModelCallbacks mCallbacks;

    public GoalTip(ModelCallbacks callbacks, String id, int visitorTipScore, int homeTipScore, boolean isBettingActive) {
        this.id = id;
        this.mHomeTipScore = homeTipScore;
        this.mVisitorTipScore = visitorTipScore;
        this.mIsBetOn = isBettingActive;
        this.mCallbacks = callbacks;
    }

    public Bundle getData() {
        return mData;
    }

    public int getHomeTipScore() {
        return mHomeTipScore;
    }

    public int getVisitorTipScore() {
        return mVisitorTipScore;
    }

    public boolean isBetOn() {
        return mIsBetOn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHomeTipScore(int homeTipScore) {
        this.mHomeTipScore = homeTipScore;
    }

    public void setVisitorTipScore(int visitorTipScore) {
        this.mVisitorTipScore = visitorTipScore;
    }

    @Override
    public GoalTip findById(String id) {
        // Matches only this tip's own id and returns null for any other. The tip's id must not be
        // null here.
        return (getId().equals(id)? this : null);
    }

    public void notifyDataChanged() {
        mCallbacks.onGoalTipDataChanged(this);
        mListener.onGoalTipDataChanged(this);
    }

    /**
     * Sets a score without notifying anyone, unlike tipPlusGoal and tipMinusGoal.
     */
    public void setTipScore(int team, int score) {
        switch (team) {
            case TEAM_HOME:
                mHomeTipScore = score;
                break;
            case TEAM_VISITOR:
                mVisitorTipScore = score;
                break;
        }
    }

    public void tipPlusGoal(int team) {
        switch (team) {
            case TEAM_HOME:
                mHomeTipScore++;
                break;
            case TEAM_VISITOR:
                mVisitorTipScore++;
                break;
        }
        // Notifies even when the team code matched neither team.
        notifyDataChanged();
    }

    public void tipMinusGoal(int team) {
        switch (team) {
            case TEAM_HOME:
                // Floors the score at zero: 3 becomes 2, 1 becomes 0, and 0 stays 0 because 0 - 1
                // is not above zero.
                mHomeTipScore = (mHomeTipScore - 1) > 0 ? mHomeTipScore - 1 : 0;
                break;
            case TEAM_VISITOR:
                mVisitorTipScore = (mVisitorTipScore - 1) > 0 ? mVisitorTipScore - 1 : 0;
                break;
        }
        notifyDataChanged();
    }

    public String getScore() {
        return String.format("%d - %d",mHomeTipScore,mVisitorTipScore);
    }

    /**
     * Copies the id and both scores from a saved bundle. The bet-open flag keeps its current
     * value, and no listener is notified.
     */
    public void resetData(GoalTipBundle savedData) {
        id = savedData.id;
        mHomeTipScore = savedData.mHomeTipScore;
        mVisitorTipScore = savedData.mVisitorTipScore;
    }

    public void setListener(GoalTipCallback callback) {
        this.mListener = callback;
    }

    public interface GoalTipCallback {
        void onGoalTipDataChanged(GoalTip goalTip);
    }
}
