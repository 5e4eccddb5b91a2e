/*
 * Keeps the GoalTip list that a subclass builds from goalTipBundles, relays each tip change to
 * registered listeners, and saves or loads tips through a Bundle keyed by tip id. setNewPageList
 * must run before findById, because findById reads the list it creates.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class GoalTipsAbstractModel implements ModelCallbacks{

    protected abstract GoalTipsList onNewGoalTipPageList();

    protected List<GoalTipBundle> goalTipBundles = new ArrayList<>();
    private GoalTipsList mGoalTipPageList;
    private List<ModelCallbacks> mListeners = new ArrayList<ModelCallbacks>();

    public void setNewPageList() {
        mGoalTipPageList = onNewGoalTipPageList();

    }

    @Override
    public void onGoalTipDataChanged(GoalTip goalTip) {
        // Each GoalTip reports here first, and every registered listener then receives the same
        // tip in registration order.
        for(ModelCallbacks callbacks : mListeners) {
            callbacks.onGoalTipDataChanged(goalTip);
        }
    }

    public void registerListener(ModelCallbacks callbacks) {
        mListeners.add(callbacks);
    }

    public void unregisterListener(ModelCallbacks callbacks) {
        mListeners.remove(callbacks);
    }

    public GoalTip findById(String id) {
        return mGoalTipPageList.findById(id);
    }

    /**
     * Writes one entry per tip, keyed by its id. For example, id "7" maps to a GoalTipBundle
     * holding that tip's scores and flag. If no list exists yet, the bundle is returned empty.
     */
    public Bundle save() {
        Bundle bundle = new Bundle();
        if(mGoalTipPageList != null)
            for(GoalTip page: mGoalTipPageList)
                bundle.putParcelable(page.getId(), new GoalTipBundle(
                        page.getId(),
                        page.getHomeTipScore(),
                        page.getVisitorTipScore(),
                        page.isBetOn()
                    ));
        return bundle;
    }

    public void load(Bundle savedInstanceState) {
        // Appends every saved entry to goalTipBundles. The tips themselves are rebuilt only when
        // setNewPageList runs next.
        for(String key : savedInstanceState.keySet()) {
            GoalTipBundle savedData = savedInstanceState.getParcelable(key);
            goalTipBundles.add(new GoalTipBundle(
                    savedData.id,
                    savedData.mHomeTipScore,
                    savedData.mVisitorTipScore,
                    savedData.isBetOn
            ));

        }
    }
}
