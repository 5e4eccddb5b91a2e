package de.rentevex.apps.scp.data.api.provider;

import de.rentevex.apps.scp.data.api.Api;
import de.rentevex.apps.scp.data.api.entities.TipResponse;
import de.rentevex.apps.scp.ui.bettingGame.GoalTip;
import de.rentevex.apps.scp.ui.bettingGame.GoalTipsList;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;

/**
 * Builds a TipItemProvider whose form fields come from the bets in a GoalTipsList plus the
 * matchday.
 */
public class TipItemProviderFactory {

    @Inject
    Api mApi;

    @Inject
    @Named("password")
    String password;

    @Inject
    @Named("loginId")
    String loginId;

    public TipItemProviderFactory() {
    }

    public TipItemProvider create(GoalTipsList goalTipsList, String matchday, Callback<TipResponse> callback) {

        Map<String, String> tips = new HashMap<>();

        // Only tips with isBetOn() set contribute fields; an empty list or no bets leaves just the
        // matchday entry.
        for (GoalTip goalTip : goalTipsList) {
            if (goalTip.isBetOn()) {
                // Each bet yields two keys, "<id>_1" for team 1 (home) and "<id>_2" for team 2
                // (visitor), as team1ToreTipp and team2ToreTipp come back; a duplicate id
                // overwrites the earlier pair.
                tips.put(String.format("%s_1", goalTip.getId()), String.valueOf(goalTip.getHomeTipScore()));
                tips.put(String.format("%s_2", goalTip.getId()), String.valueOf(goalTip.getVisitorTipScore()));
            }
        }

        // Written last, so a tip id producing the key "spieltag" is overwritten by the matchday.
        tips.put("spieltag", matchday);

        return new TipItemProvider(mApi, password, loginId, tips, callback);
    }
}
