/*
 * A plain list of GoalTip that finds a tip by asking each element in order, returning the first
 * match or null.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import java.util.ArrayList;

public class GoalTipsList extends ArrayList<GoalTip> implements GoalTipsTreeNode{
    @Override
    public GoalTip findById(String id) {
        for(GoalTip child : this) {
            GoalTip found = child.findById(id);
            if(found != null) return found;
        }
        return null;
    }
}
