/*
 * Tests the live ticker screen for a running match, for a match of other teams and for a match
 * that has not kicked off yet. Three server paths are filled before each test, and open() reaches
 * them either through the drawer entry or through the navigation call that takes a match id and a
 * team. Every test first waits until the ViewPager has an adapter with at least one page. It then
 * checks the tab titles and the texts shown by each page. The countdown test rewrites a served
 * file and triggers a refresh to see the pager rebuilt from new data.
 */
package de.rentevex.apps.scp.ui.liveticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import clubserver.ClubServer;

import de.rentevex.apps.scp.Host;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.GsonTestData;
import de.rentevex.apps.scp.ui.MainActivity;

import java.util.ArrayList;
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

/**
 * The tests below expect the drawer entry to load the first path, id "12" the second and id "3"
 * the third.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTickerTest {
    /** A match in the future: no ticker entries yet. */
    private static final String COMING = "{\"allgemeines\":{\"spielbeginn\":\"24.12.2099 15:30:00\",\"team1Name\":\"SC Paderborn 07\","
            + "\"team2Name\":\"Hertha BSC\",\"team1Tore\":0,\"team2Tore\":0},\"results\":[]}";

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ClubServer server;

    @Before
    public void serve() throws Exception {
        // The same ticker JSON backs both the drawer entry and the other-teams match, so any
        // difference in tabs comes from the team argument alone.
        Host.write(folder.getRoot(), "/www/liveticker/spieltag", GsonTestData.TICKER);
        Host.write(folder.getRoot(), "/www/liveticker/spieltagxml/uid/12", GsonTestData.TICKER);
        Host.write(folder.getRoot(), "/www/liveticker/review/spieltag/3", COMING);
        server = Host.serve(folder.getRoot());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Collects the adapter's page titles in order, so tab lists can be compared as a whole and
     * with an exact order.
     */
    private static List<String> tabs(ViewPager pager) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }

    /**
     * The drawer path ignores id and team. The pager only appears once data arrives, so the wait
     * checks both that the view exists and that its adapter has at least one page.
     */
    private MainActivity open(final boolean drawer, final String id, final String team) throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        if (drawer) {
            activity.onMenuItemClicked(R.id.menu_live_ticker);
        } else {
            activity.getNavigation().showLiveTickerMatch(id, team);
        }
        Host.waitUntil(() -> activity.findViewById(R.id.pager) != null
                && ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount() > 0);
        return activity;
    }

    @Test
    public void runningMatchShowsScoreEventsAndItsTabs() throws Exception {
        final MainActivity activity = open(true, null, null);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // A running match of the club's own team is expected to get all five tabs, with HIGHLIGHTS
        // second.
        assertEquals(Arrays.asList("LIVETICKER", "HIGHLIGHTS", "ÜBERSICHT", "STATISTIK", "AUFSTELLUNG"), tabs(pager));
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).contains("Kopfball ins lange Eck"));
        // An event without a team, such as half time, is listed too.
        assertTrue(Host.texts(activity.findViewById(R.id.main_content)).contains("Pause in Paderborn"));
        // The score view shows the short name of the home team, the score formatted as "2 : 1" and
        // the name of the away team.
        assertTrue(Host.texts(activity.findViewById(R.id.score_view)).containsAll(Arrays.asList("SCP", "2 : 1", "Bielefeld")));
        // The tab strip above the pages shows the titles of this tab and the next.
        assertTrue(Host.texts(pager).containsAll(Arrays.asList("LIVETICKER", "HIGHLIGHTS")));

        // Each tab shows its part of the ticker.
        pager.setCurrentItem(1);
        // ViewPager creates pages lazily, so the test waits after each setCurrentItem until that
        // page's texts appear.
        Host.waitUntil(() -> Host.texts(pager).contains("Meier"));
        // Index 3 is STATISTIK, the statistics tab. The expected values include decimal possession
        // figures printed as-is, for example 55.5 and 44.5.
        pager.setCurrentItem(3);
        Host.waitUntil(() -> Host.texts(pager).containsAll(Arrays.asList("Ballbesitz %", "55.5", "44.5", "Fouls")));
        pager.setCurrentItem(4);
        Host.waitUntil(() -> Host.texts(pager).containsAll(Arrays.asList("7", "Meier")));

        // The score view can leave the window and come back, still showing the score.
        LiveTickerScoreView score = (LiveTickerScoreView) activity.findViewById(R.id.live_ticker_team_score);
        // Removing and re-adding the view takes it off the window and back on, which runs its
        // detach and attach handling before setScore is called.
        ViewGroup parent = (ViewGroup) score.getParent();
        parent.removeView(score);
        parent.addView(score);
        score.setScore(3, 1);
        // The score is formatted as home goals, a spaced colon, then away goals.
        assertTrue(Host.texts(score).contains("3 : 1"));
        parent.removeView(score);
    }

    @Test
    public void otherTeamsHaveNoHighlightsTab() throws Exception {
        // The team "other" takes HIGHLIGHTS out of the list and keeps the other four tabs in the
        // same order.
        MainActivity activity = open(false, "12", "other");
        assertEquals(Arrays.asList("LIVETICKER", "ÜBERSICHT", "STATISTIK", "AUFSTELLUNG"), tabs((ViewPager) activity.findViewById(R.id.pager)));
    }

    @Test
    public void matchBeforeKickOffCountsDown() throws Exception {
        final MainActivity activity = open(false, "3", "scp");
        // Before kick-off the ticker has a single countdown tab. The 2099 start date in COMING
        // makes the countdown reach the day count.
        assertEquals(Arrays.asList("ANPFIFF"), tabs((ViewPager) activity.findViewById(R.id.pager)));
        // The texts list is joined through toString, so the check finds " Tage " inside a longer
        // countdown string.
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.pager)).toString().contains(" Tage "));

        // Once the match runs, a refresh replaces the countdown by the ticker's own pages.
        Host.write(folder.getRoot(), "/www/liveticker/review/spieltag/3", GsonTestData.TICKER);
        // The refresh is fired as an options menu click, the same way a user would start it.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.pager)).contains("Kopfball ins lange Eck"));
        // The countdown text must have been removed, not merely joined by the ticker pages.
        assertFalse(Host.texts(activity.findViewById(R.id.pager)).toString().contains(" Tage "));
    }
}
