/*
 * Runs the app's league-table and statistics screens under Robolectric against a ClubServer that
 * Host.serve starts on a temporary folder. Before each test, serve writes the tables, scorers and
 * fair-play JSON into that folder and starts the server, and stop shuts it down afterwards, so
 * each test gets a fresh folder and server. The two screen tests open MainActivity through a menu
 * entry, wait for a known name to appear, and then check the pager's tab titles and the rows
 * shown. The third test parses the table JSON with Gson and checks that ResponseToTableList picks
 * the list that matches each tab's title.
 */
package de.rentevex.apps.scp.ui.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import clubserver.ClubServer;

import com.google.gson.Gson;

import de.rentevex.apps.scp.Host;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.TableResponse;
import de.rentevex.apps.scp.data.api.transforms.ResponseToTableList;
import de.rentevex.apps.scp.ui.MainActivity;
import de.rentevex.apps.scp.ui.statistic.StatisticFragment;
import de.rentevex.apps.scp.view.StringManager;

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

/** League tables and statistics: one tab each, with the rows of the server's data. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    /**
     * Three lists under results: tabelle with two rows, and home and away with one row each; every
     * team name appears in only one list, so a name found on screen shows which list is displayed.
     */
    private static final String TABLES = "{\"results\":{"
            + "\"tabelle\":[{\"position\":\"1\",\"teamName\":\"SC Paderborn 07\",\"spiele\":\"15\",\"tordifferenz\":\"+12\",\"punkte\":\"33\"},"
            + "{\"position\":\"2\",\"teamName\":\"Hertha BSC\",\"spiele\":\"15\",\"tordifferenz\":\"+8\",\"punkte\":\"30\"}],"
            + "\"home\":[{\"position\":\"1\",\"teamName\":\"Hannover 96\",\"spiele\":\"8\",\"tordifferenz\":\"+9\",\"punkte\":\"20\"}],"
            + "\"away\":[{\"position\":\"1\",\"teamName\":\"Schalke 04\",\"spiele\":\"7\",\"tordifferenz\":\"+5\",\"punkte\":\"16\"}]}}";

    /**
     * TemporaryFolder gives each test its own new folder and deletes it afterwards, so files
     * written by one test never reach another.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ClubServer server;

    @Before
    public void serve() throws Exception {
        Host.write(folder.getRoot(), "/www/spieltage/tabellen", TABLES);
        Host.write(folder.getRoot(), "/www/spieltage/scorer", "{\"results\":[{\"platz\":\"1\",\"spielerName\":\"Max Meier\",\"teamName\":\"SC Paderborn 07\",\"tore\":\"11\"}]}");
        Host.write(folder.getRoot(), "/www/spieltage/fairplay", "{\"results\":[{\"teamName\":\"Hertha BSC\",\"kartenResult\":\"25\",\"gelb\":\"20\",\"gelbrot\":\"1\",\"rot\":\"0\"}]}");
        // The server is started only after all three files are written.
        server = Host.serve(folder.getRoot());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * setup() takes the activity through create, start and resume before the menu click; the
     * caller's text is the sign that the section's data has been shown, so asserts made after open
     * returns see filled views.
     */
    private MainActivity open(int menuId, final String text) throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        activity.onMenuItemClicked(menuId);
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).contains(text));
        return activity;
    }

    /**
     * Titles are read from the adapter in page order, so the assertEquals calls below also check
     * the order of the tabs.
     */
    private static List<String> tabTitles(ViewPager pager) {
        String[] titles = new String[pager.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = pager.getAdapter().getPageTitle(i).toString();
        }
        return Arrays.asList(titles);
    }

    @Test
    public void tablesShowOneTabPerKindWithItsRows() throws Exception {
        final MainActivity activity = open(R.id.menu_table, "SC Paderborn 07");
        final ViewPager pager = (ViewPager) activity.findViewById(android.R.id.tabcontent);
        // The expected order is total, home, away, matching the tabelle, home and away lists in
        // TABLES.
        assertEquals(Arrays.asList("Tabelle", "Heimtabelle", "Auswärtstabelle"), tabTitles(pager));
        assertTrue(Host.texts(pager.getChildAt(1)).containsAll(Arrays.asList("1", "SC Paderborn 07", "15", "+12", "33", "Hertha BSC")));

        // Page 2 is the away table; Schalke 04 appears only in the away list, so finding it proves
        // that this page's data was loaded.
        pager.setCurrentItem(2);
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).contains("Schalke 04"));
        // After switching tabs the action bar still shows the section title "Tabelle", not the
        // title of the tab.
        assertEquals("Tabelle", activity.getActionBar().getTitle());
    }

    @Test
    public void statisticsShowScorersAndFairPlay() throws Exception {
        final MainActivity activity = open(R.id.menu_statistic, "1. Max Meier");
        ViewPager pager = (ViewPager) activity.findViewById(android.R.id.tabcontent);
        assertEquals(Arrays.asList("Torschützen", "Fairplay"), tabTitles(pager));
        assertTrue(Host.texts(activity.findViewById(R.id.main_content)).contains("SC Paderborn 07 - 11 Tore"));

        pager.setCurrentItem(1);
        // The fair-play entry has no rank field, yet "1." is expected; the 25 comes from
        // kartenResult.
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).contains("1. Hertha BSC (25)"));
        // Built from gelb 20, gelbrot 1 and rot 0 in the served fair-play entry.
        assertTrue(Host.texts(activity.findViewById(R.id.main_content)).contains("Gelb 20 / Gelb-Rot 1 / Rot 0"));
    }

    @Test
    public void eachTableTabTitleSelectsItsTable() {
        TableResponse tables = new Gson().fromJson(TABLES, TableResponse.class);
        // Sized for exactly three TAB values, and each title is stored at its constant's ordinal,
        // so titles[0..2] follow the enum's declaration order.
        String[] titles = new String[3];
        for (TablesFragment.TAB tab : TablesFragment.TAB.values()) {
            titles[tab.ordinal()] = RuntimeEnvironment.getApplication().getString(StringManager.getStringResId(tab));
        }
        // assertSame requires the very list object from the parsed response to be returned, not an
        // equal copy.
        assertSame(tables.results.table, new ResponseToTableList(titles[0]).call(tables));
        assertSame(tables.results.home, new ResponseToTableList(titles[1]).call(tables));
        assertSame(tables.results.away, new ResponseToTableList(titles[2]).call(tables));
        // Only the fair-play title's resource is checked here; the scorer tab's title is covered
        // by the screen test.
        assertEquals("Fairplay", RuntimeEnvironment.getApplication().getString(StringManager.getStringResId(StatisticFragment.TAB.FAIR_PLAY)));
    }
}
