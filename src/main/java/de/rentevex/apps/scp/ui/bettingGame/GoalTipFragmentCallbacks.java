/*
 * Lets a fragment ask its host for the GoalTip of a match by id.
 */
package de.rentevex.apps.scp.ui.bettingGame;

public interface GoalTipFragmentCallbacks {
    GoalTip onGetGoalTip(String id);
}
