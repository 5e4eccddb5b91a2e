/*
 * Tests the match-day list, a single match day, the DFB cup rounds and MatchAdapter on its own.
 * Server files describe a season with two match days, the matches of day 1 and a cup tournament.
 * mainScreen opens a menu entry and waits until the right fragment's content view is visible.
 * Clicks on list rows are turned into Intents, which the tests read from the activity shadow and
 * use to build the next activity by hand. The last test drives MatchAdapter directly to check its
 * section headers, which rows can be clicked and how the live pulse animation is started and
 * stopped.
 */
package de.rentevex.apps.scp.ui.matches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import clubserver.ClubServer;

import com.google.gson.Gson;
import com.nineoldandroids.animation.ValueAnimator;

import de.rentevex.apps.scp.Host;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Match;
import de.rentevex.apps.scp.ui.MainActivity;
import de.rentevex.apps.scp.ui.adapter.MatchAdapter;
import de.rentevex.apps.scp.ui.dfb.DfbFragment;
import de.rentevex.apps.scp.ui.liveticker.MatchDataFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class MatchesTest {
    /**
     * Day 1 holds two matches with the same 2025 kick-off and a third in 2099 whose goals are "-",
     * which marks a match that has not started.
     */
    private static final String DAY_1 = "[{\"uID\":\"11\",\"team1Name\":\"SC Paderborn 07\",\"team2Name\":\"Arminia Bielefeld\",\"team1Tore\":\"2\",\"team2Tore\":\"1\",\"spielbeginn\":\"06.12.2025 01:30:00\"},"
            + "{\"uID\":\"12\",\"team1Name\":\"Greuther Fürth\",\"team2Name\":\"Hertha BSC\",\"team1Tore\":\"0\",\"team2Tore\":\"0\",\"spielbeginn\":\"06.12.2025 01:30:00\"},"
            + "{\"uID\":\"13\",\"team1Name\":\"Hannover 96\",\"team2Name\":\"Schalke 04\",\"team1Tore\":\"-\",\"team2Tore\":\"-\",\"spielbeginn\":\"07.12.2099 01:30:00\"}]";

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ClubServer server;

    @Before
    public void serve() throws Exception {
        // The season is grouped into rounds ("Hinrunde"), and each round's daten lists the match
        // days with their date range and one featured match.
        Host.write(folder.getRoot(), "/www/spieltage/spiele", "{\"results\":["
                + "{\"name\":\"Hinrunde\",\"daten\":[{\"spieltag\":\"1\",\"name\":\"1. Spieltag\",\"startDate\":\"05.12.\",\"endDate\":\"07.12.\","
                + "\"team1Name\":\"SC Paderborn 07\",\"team2Name\":\"Arminia Bielefeld\",\"team1Tore\":\"2\",\"team2Tore\":\"1\",\"spielbeginn\":\"06.12.2025\"},"
                + "{\"spieltag\":\"2\",\"name\":\"2. Spieltag\",\"startDate\":\"12.12.\",\"endDate\":\"14.12.\","
                + "\"team1Name\":\"Greuther Fürth\",\"team2Name\":\"SC Paderborn 07\",\"team1Tore\":\"-\",\"team2Tore\":\"-\",\"spielbeginn\":\"13.12.2099\"}]}]}");
        Host.write(folder.getRoot(), "/www/spieltage/livespieltage/spieltag/1", "{\"results\":" + DAY_1 + "}");
        // The cup response lists rounds by name, each with a beginn time that includes the
        // minutes, and uses "-" for an unplayed result.
        Host.write(folder.getRoot(), "/www/spieltageandroid/livespieltage/turnierId/1", "{\"daten\":["
                + "{\"name\":\"1. Runde\",\"beginn\":\"16.08.2026 15:30\",\"team1Name\":\"FC Gütersloh\",\"team2Name\":\"SC Paderborn 07\",\"team1Tore\":\"0\",\"team2Tore\":\"3\"},"
                + "{\"name\":\"2. Runde\",\"beginn\":\"28.10.2026 18:30\",\"team1Name\":\"SC Paderborn 07\",\"team2Name\":\"VfB Stuttgart\",\"team1Tore\":\"-\",\"team2Tore\":\"-\"}]}");
        server = Host.serve(folder.getRoot());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Waits for two conditions, because the fragment is attached before its data arrives and the
     * content view only becomes visible once loading is done.
     */
    private MainActivity mainScreen(int menuId, Class<?> screen) throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        activity.onMenuItemClicked(menuId);
        Host.waitUntil(() -> screen.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.main_content))
                && activity.findViewById(R.id.main_content).findViewById(R.id.content).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void matchDaysAreListedAndOneOpensWithItsMatches() throws Exception {
        MainActivity activity = mainScreen(R.id.menu_matches, MatchesFragment.class);
        List<String> texts = Host.texts(activity.findViewById(R.id.main_content));
        assertTrue(texts.containsAll(Arrays.asList("Hinrunde", "Arminia Bielefeld", "Greuther Fürth")));

        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(android.R.id.list);
        // The click goes to the wrapped ListView because StickyListHeadersListView puts the real
        // list inside its own layout. Row 0 is match day 1.
        list.getWrappedList().performItemClick(null, 0, 0);
        Intent day = shadowOf(activity).getNextStartedActivity();
        // Robolectric records started activities without launching them, so the test builds
        // MatchActivity itself from the recorded Intent.
        final MatchActivity matchActivity = Robolectric.buildActivity(MatchActivity.class, day).setup().get();
        Host.waitUntil(() -> Host.texts(matchActivity.findViewById(R.id.main_content)).contains("Hertha BSC"));

        List<String> match = Host.texts(matchActivity.findViewById(R.id.main_content));
        // The date range is built from startDate and endDate as "05.12. - 07.12.". Scores are
        // shown as "home : away".
        assertTrue(match.containsAll(Arrays.asList("05.12. - 07.12.", "06.12.2025 01:30:00", "2 : 1", "0 : 0", "Hannover 96")));
        assertEquals("Spieltag 1", matchActivity.getActionBar().getTitle());
    }

    @Test
    public void aPlayedMatchOfOtherTeamsOpensItsLiveTicker() throws Exception {
        // Builds the Intent directly from MatchFragment's arguments for day 1, which skips the
        // match-day list.
        Intent day = new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class).putExtras(MatchFragment.getArgs("1", "Spieltag"));
        final MatchActivity activity = Robolectric.buildActivity(MatchActivity.class, day).setup().get();
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).contains("Hertha BSC"));

        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(android.R.id.list);
        // Position 1 is the Fürth against Hertha match (uID 12). It has started, so it opens the
        // live ticker in place with team "other".
        list.getWrappedList().performItemClick(null, 1, 1);
        Host.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MatchDataFragment);
        assertEquals("12", activity.getSupportFragmentManager().findFragmentById(R.id.main_content).getArguments().getString(MatchDataFragment.ARG_ID));
        assertEquals("other", activity.getSupportFragmentManager().findFragmentById(R.id.main_content).getArguments().getString(MatchDataFragment.ARG_TEAM));
    }

    @Test
    public void dfbCupListsItsRounds() throws Exception {
        MainActivity activity = mainScreen(R.id.menu_dfb, DfbFragment.class);
        List<String> texts = Host.texts(activity.findViewById(R.id.main_content));
        assertTrue(texts.containsAll(Arrays.asList("1. Runde", "FC Gütersloh", "0 : 3", "VfB Stuttgart", "28.10.2026 18:30")));
        assertEquals("DFB-Pokal", activity.getActionBar().getTitle());
    }

    @Test
    public void matchAdapterSectionsFollowTheKickOffAndOnlyStartedMatchesOpen() {
        MatchAdapter adapter = new MatchAdapter(RuntimeEnvironment.getApplication());
        Match[] matches = new Gson().fromJson(DAY_1, Match[].class);
        matches[2].spielbeginn = matches[0].spielbeginn;
        adapter.setList(Arrays.asList(matches[0], matches[1], new Gson().fromJson(DAY_1, Match[].class)[2], matches[2]));

        // Headers start a new id whenever the kick-off differs from the row before, not for each
        // distinct kick-off. The rows run 2025, 2025, 2099, 2025, which gives ids 0, 0, 1, 2 even
        // though the fourth row repeats the first date.
        assertEquals(Arrays.asList(0L, 0L, 1L, 2L), Arrays.asList(adapter.getHeaderId(0), adapter.getHeaderId(1), adapter.getHeaderId(2), adapter.getHeaderId(3)));
        // A header shows the full kick-off string of its first row.
        assertEquals("07.12.2099 01:30:00", ((TextView) adapter.getHeaderView(2, null, null).findViewById(R.id.list_item_section_text)).getText().toString());
        assertTrue(adapter.isEnabled(0));
        // The 2099 match has not started, so its row cannot be clicked. The played match in row 0
        // can.
        assertFalse(adapter.isEnabled(2));

        // A live match pulses only while its row is on screen.
        matches[0].matchstatus = "LIVE";
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        // The FrameLayout is attached to a real activity window, because the pulse only starts
        // once the row is attached.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(screen);
        View live = adapter.getView(0, null, screen);
        screen.addView(live);
        // Runs the queued main-thread work, so the attach callback and the animation start happen
        // before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ValueAnimator.getCurrentAnimationsCount());
        screen.removeView(live);
        // Detaching the row must cancel its animator and bring the global count back to zero.
        assertEquals(0, ValueAnimator.getCurrentAnimationsCount());

        // With a single row, the header shows this fixed notice in place of the kick-off.
        adapter.setList(Arrays.asList(matches[0]));
        assertEquals("Spieltermine sind noch nicht festgelegt.",
                ((TextView) adapter.getHeaderView(0, null, null).findViewById(R.id.list_item_section_text)).getText().toString());
    }
}
