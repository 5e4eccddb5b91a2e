/*
 * Robolectric tests of the app's start. Each test serves a news document from a temporary folder
 * through ClubServer, points the app at it, starts MainActivity, and runs the main looper until
 * the second news headline is on screen. The tests then check the news fragment, the drawer, and
 * switching screens from the drawer.
 */
package de.rentevex.apps.scp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import clubserver.ClubServer;

import de.rentevex.apps.scp.drawer.EntryItem;
import de.rentevex.apps.scp.drawer.SectionItem;
import de.rentevex.apps.scp.ui.MainActivity;
import de.rentevex.apps.scp.ui.news.NewsFragment;
import de.rentevex.apps.scp.ui.tv.TvFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Two news items and no matches; the tests look for the titel and headline texts on screen.
     */
    static final String NEWS = "{\"results\":["
            + "{\"contentId\":1,\"titel\":\"Heimsieg\",\"headline\":\"Drei Punkte gegen Bielefeld\",\"text\":\"<p>Gewonnen.</p>\",\"createDate\":\"01.12.2026 10:00:00\"},"
            + "{\"contentId\":2,\"titel\":\"Training\",\"headline\":\"Neuer Trainingsplan\",\"text\":\"<p>Ab Montag.</p>\",\"createDate\":\"02.12.2026 10:00:00\"}],"
            + "\"spiele\":[]}";

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ClubServer server;

    @Before
    public void serveNews() throws Exception {
        // Host.write stores this JSON under the folder as the file for that request path, and the
        // server answers the request with it.
        Host.write(folder.getRoot(), "/www/content/mobil/pageId/1/version/2/spiele/1", NEWS);
        server = Host.serve(folder.getRoot());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * setup runs the activity through create, start and resume. The wait then runs the looper
     * until the loaded headline is shown, and fails after ten seconds.
     */
    private MainActivity start(Intent intent) throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).contains("Neuer Trainingsplan"));
        return activity;
    }

    @Test
    public void launcherShowsDrawerAndNewsFromServer() throws Exception {
        // Low memory before anything was injected frees nothing and does not crash the app.
        RuntimeEnvironment.getApplication().onLowMemory();
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));

        assertNotNull(activity.getActionBar());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof NewsFragment);
        List<String> content = Host.texts(activity.findViewById(R.id.main_content));
        assertTrue(content.contains("Heimsieg"));
        assertTrue(content.contains("Drei Punkte gegen Bielefeld"));

        // Sections and entries share the drawer adapter. Every item that is not an EntryItem is
        // read as a SectionItem, so any other item type would fail the cast.
        ListView drawer = (ListView) activity.findViewById(R.id.drawer_fragment).findViewById(android.R.id.list);
        List<String> entries = new ArrayList<String>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            Object item = drawer.getAdapter().getItem(i);
            entries.add(item instanceof EntryItem ? ((EntryItem) item).title : ((SectionItem) item).getTitle());
        }
        assertEquals(Arrays.asList("Aktuelles", "News", "Liveticker", "Liga", "Spieltage", "DFB-Pokal", "Tabelle",
                "Statistik", "Mannschaft", "Spieler", "Mehr", "Geschäftsstelle", "Impressum", "Rechtliches", "Tickets",
                "Stadion", "Anreise", "Agentur"), entries);
        // Child 1 is the first entry row after the first section header, and its only visible text
        // must be its title.
        assertEquals(Arrays.asList("News"), Host.texts(drawer.getChildAt(1)));
    }

    @Test
    public void drawerEntryReplacesTheScreen() throws Exception {
        // Starts through the action named in the config resources instead of the launcher
        // category; the news screen still has to load before the menu click.
        MainActivity activity = start(new Intent(activity().getString(R.string.config_main_activity_action)));

        activity.onMenuItemClicked(R.id.menu_tv);
        Host.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof TvFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_content).getVisibility());
    }

    /**
     * Returns the application, not an activity; it is used only to read resource strings.
     */
    private static android.content.Context activity() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
