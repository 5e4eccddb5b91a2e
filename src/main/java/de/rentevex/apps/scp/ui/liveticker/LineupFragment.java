package de.rentevex.apps.scp.ui.liveticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.ui.base.ScpFragment;
import de.rentevex.apps.scp.view.FormationPlayerView;

import java.util.List;

/**
 * Both lineups on a field: each player of the starting eleven stands at the place its formation
 * gives, in percent of the field's width and height. It is refilled on every LiveTickerEvent.
 */
public class LineupFragment extends ScpFragment {

    /** Players across the field that the player images are scaled for. */
    private static final float PLAYERS_ACROSS = 5f;

    private FrameLayout mHomeField;
    private FrameLayout mGuestField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lineup, container, false);
        mHomeField = (FrameLayout) view.findViewById(R.id.lineup_home);
        mGuestField = (FrameLayout) view.findViewById(R.id.lineup_guest);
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

    private void bindView() {
        LiveTickerHelper helper = (LiveTickerHelper) getSupportFragmentManager().findFragmentByTag(MatchDataFragment.LIVE_TICKER_HELPER);
        // MatchDataFragment adds this tab only when both lineups are present.
        if (helper != null && helper.getLiveTicker() != null && mHomeField != null) {
            LiveTicker ticker = helper.getLiveTicker();
            fillField(mHomeField, ticker.lineupHome.home);
            fillField(mGuestField, ticker.lineupGuest.guest);
        }
    }

    private void fillField(FrameLayout field, List<LiveTicker.Player> players) {
        // Cleared first, so each event redraws the lineup instead of adding to it.
        field.removeAllViews();
        // A lineup whose formation the app does not know comes without players.
        if (players == null) {
            return;
        }
        // Positions use the screen width, so the field is assumed to span it. The height comes
        // from the field's layout params and must be a fixed pixel height, because MATCH_PARENT
        // and WRAP_CONTENT are negative.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = field.getLayoutParams().height;
        // Scales so that PLAYERS_ACROSS images of 250 units fill the width. On a 1080 px screen,
        // ratioX is 1080 / 1250 = 0.864 and each image is 216 px.
        float ratioX = width / (PLAYERS_ACROSS * 250);
        for (LiveTicker.Player player : players) {
            // Players without a place in the formation sit on the bench and are not drawn.
            if (player.place == null) {
                continue;
            }
            FormationPlayerView view = (FormationPlayerView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.formation_player, field, false);
            int size = (int) (250 * ratioX);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT);
            // x and y are percentages of the field. With x = 50 on 1080 px, the margin is 540 -
            // 108 = 432. The clamp at 0 keeps players at the edge inside the field.
            params.leftMargin = Math.max(0, width * player.place.x / 100 - size / 2);
            params.topMargin = Math.max(0, height * player.place.y / 100 - size / 2);
            field.addView(view, params);
            view.setPlayer(player, ratioX);
            ((TextView) view.findViewById(R.id.player_number)).setText(player.shirtNumber);
            ((TextView) view.findViewById(R.id.player_name)).setText(player.name);
        }
    }
}
