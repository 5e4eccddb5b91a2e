/*
 * Turns matches into GoalTipBundle snapshots and then into new GoalTip objects tied to this model.
 * The same GoalTipsList instance is reused for every rebuild.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import de.rentevex.apps.scp.data.api.entities.BetOnPlay;

import java.util.List;

public class GoalTipsModel extends GoalTipsAbstractModel {

    GoalTipsList goalTipsList = new GoalTipsList();

    public void setGoalTipsList(List<BetOnPlay> betOnPlays) {
        // The previous snapshots are dropped, so the rebuilt list holds exactly one tip per given
        // match.
        goalTipBundles.clear();
        for(BetOnPlay betOnPlay:betOnPlays) {
            goalTipBundles.add(new GoalTipBundle(
                   betOnPlay.uID,
                   betOnPlay.team1ToreTipp,
                   betOnPlay.team2ToreTipp,
                   betOnPlay.tippen
                   ));
        }

        setNewPageList();
    }

    @Override
    protected GoalTipsList onNewGoalTipPageList() {
        goalTipsList.clear();

        for(GoalTipBundle bundle: goalTipBundles) {
            // GoalTip takes the visitor score before the home score
            goalTipsList.add(new GoalTip(this, bundle.id, bundle.mVisitorTipScore, bundle.mHomeTipScore, bundle.isBetOn));
        }

        return goalTipsList;
    }

    /**
     * Rebuilds the tips from the bundles already held, for example after load has added saved
     * ones.
     */
    public void setGoalTipsList() {
        setNewPageList();
    }
}
