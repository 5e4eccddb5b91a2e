/*
 * Header that shows both teams' names, emblems and goals, taken from the LiveTicker in the shared
 * LiveTickerHelper, together with the reload countdown driven by MatchDataFragment. bindView
 * re-reads the helper in onActivityCreated and on each LiveTickerEvent. refreshTime and goneTime
 * are called by the parent's countdown runnable and by updateView.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.ui.base.ScpFragment;

public class ScoreFragment extends ScpFragment {

    @BindView(R.id.live_ticker_team_score)
    LiveTickerScoreView liveTickerScoreView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score, container, false);
        ButterKnife.bind(this, view);
        // Starts with the countdown text hidden; MatchDataFragment updates it through refreshTime
        // or hides it again through goneTime.
        liveTickerScoreView.goneTime();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindView();
    }

    @Subscribe
    public void update(LiveTickerEvent ev) {
        bindView();
    }

    public void refreshTime(int seconds) {
        // The parent's runnable can tick before this fragment's view exists, so the call is
        // skipped while the field is still unbound.
        if (liveTickerScoreView != null) {
            liveTickerScoreView.reloadTextView(seconds);
        }
    }

    public void goneTime() {
        liveTickerScoreView.goneTime();
    }

    private void bindView() {
        LiveTickerHelper helper = (LiveTickerHelper) getSupportFragmentManager().findFragmentByTag(MatchDataFragment.LIVE_TICKER_HELPER);
        // Without a registered helper or its data, the header keeps its current content.
        if (helper != null && helper.getLiveTicker() != null) {
            LiveTicker liveTicker = helper.getLiveTicker();
            LiveTicker.Information info = liveTicker.mInformation;
            liveTickerScoreView.setScore(info.mTeamHomeGoals, info.mTeamGuestGoals);
            liveTickerScoreView.showEmblemHome(info.mHomeEmblem);
            liveTickerScoreView.showEmblemVisitor(info.mGuestEmblem);
            liveTickerScoreView.setTeams(info.mTeamHome, info.mTeamGuest);
        }
    }
}
