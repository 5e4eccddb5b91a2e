/*
 * Single callback receiving GoalTip data after it has changed.
 */
package de.rentevex.apps.scp.ui.bettingGame;

public interface ModelCallbacks {
    void onGoalTipDataChanged(GoalTip data);
}
