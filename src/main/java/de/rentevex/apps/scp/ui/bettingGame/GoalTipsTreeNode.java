/*
 * Lookup by id, shared by a single GoalTip and by a GoalTipsList. A null result means no match.
 */
package de.rentevex.apps.scp.ui.bettingGame;

public interface GoalTipsTreeNode {
    GoalTip findById(String id);
}
