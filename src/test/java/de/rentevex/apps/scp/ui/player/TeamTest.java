/*
 * Tests the team screen, where a gallery and a pager of player pages are kept in step. Before each
 * test, three players are served, each with an HTML profile made of tables. The tests check the
 * texts of the selected player's page, that the position and number row hides for a non-numeric
 * number, and that moving either widget moves the other. Another test posts a refresh event on the
 * activity's bus and expects the players to be reloaded. The last test calls the number check and
 * Player's JSON round trip directly.
 */
package de.rentevex.apps.scp.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import clubserver.ClubServer;

import de.rentevex.apps.scp.Host;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Player;
import de.rentevex.apps.scp.ui.MainActivity;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    /**
     * Builds one player as JSON. Its text holds a data table whose first row is a th header, then
     * an h3 season heading and a second table, so header rows and headings can be checked
     * separately.
     */
    private static String player(String first, String last, String number, String position) {
        return "{\"vorname\":\"" + first + "\",\"nachname\":\"" + last + "\",\"trikotnummer\":\"" + number + "\",\"bild\":\"" + last + ".jpg\","
                + "\"text\":\"<h1>" + first + " " + last + "</h1><table><tr><th>Daten</th></tr><tr><td>Position</td><td>" + position + "</td></tr>"
                + "<tr><td>Geboren</td><td>1998</td></tr></table><h3>Saison</h3><table><tr><th>Liga</th></tr><tr><td>Spiele</td><td>14</td></tr></table>\"}";
    }

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ClubServer server;

    @Before
    public void serve() throws Exception {
        // The third player has the non-numeric number "TW", no season heading and an empty image
        // name, so one page covers all three edge cases.
        Host.write(folder.getRoot(), "/www/spieler/index/pageId/2", "{\"results\":[" + player("Jan", "Weber", "1", "Torwart") + ","
                + player("Tim", "Koch", "9", "Sturm") + "," + player("Leo", "Brandt", "TW", "Torwart").replace("<h3>Saison</h3>", "").replace("Brandt.jpg", "") + "]}");
        server = Host.serve(folder.getRoot());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void playersAreListedAndChoosingOneShowsItsInformation() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        activity.onMenuItemClicked(R.id.menu_team);
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).contains("Jan Weber"));

        List<String> first = Host.texts(activity.findViewById(R.id.main_content));
        assertTrue(first.containsAll(Arrays.asList("1", "Jan Weber", "Position", "Torwart", "Saison", "Spiele", "14")));
        de.rentevex.android.library.widgets.Gallery gallery = (de.rentevex.android.library.widgets.Gallery) activity.findViewById(R.id.gallery);
        // The gallery has one entry per player, so all three are counted.
        assertEquals(3, gallery.getAdapter().getCount());

        final ViewPager pager = (ViewPager) activity.findViewById(R.id.big_image_pager);
        // Jan Weber's number is "1", a number, so the position and number row is visible.
        assertEquals(View.VISIBLE, pagerChild(pager, "Jan Weber").findViewById(R.id.ll_position_trikot).getVisibility());

        // Choosing the third player in the gallery moves the pager to that player's page.
        gallery.setSelection(2);
        Host.waitUntil(() -> pager.getCurrentItem() == 2 && Host.texts(activity.findViewById(R.id.main_content)).contains("Leo Brandt"));
        // "TW" fails the number check, so this row is hidden on Leo Brandt's page.
        assertEquals(View.GONE, pagerChild(pager, "Leo Brandt").findViewById(R.id.ll_position_trikot).getVisibility());
        // Header rows are left out, and a statistics table without its heading still shows, as does
        // a player without an image.
        assertTrue(Host.texts(pagerChild(pager, "Leo Brandt")).containsAll(Arrays.asList("TW", "Spiele", "14")));
        assertFalse(Host.texts(pagerChild(pager, "Leo Brandt")).contains("Daten"));

        // Moving the pager moves the gallery.
        pager.setCurrentItem(1);
        Host.waitUntil(() -> gallery.getSelectedItemPosition() == 1);
    }

    @Test
    public void refreshOnTheBusReloadsThePlayers() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        activity.onMenuItemClicked(R.id.menu_team);
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).contains("Jan Weber"));

        // Replaces the served list with a single new player before the refresh, so a reload is the
        // only way "Ole Berg" can appear.
        Host.write(folder.getRoot(), "/www/spieler/index/pageId/2", "{\"results\":[" + player("Ole", "Berg", "5", "Abwehr") + "]}");
        activity.getScopedBus().post(new ScpFragmentActivity.OnRefresh());
        Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).contains("Ole Berg"));
    }

    /**
     * Searches only the pages the ViewPager currently holds as children, so the player asked for
     * must be on or next to the current page. Throws an AssertionError if none of them shows the
     * name.
     */
    private static View pagerChild(ViewPager pager, String name) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (Host.texts(pager.getChildAt(i)).contains(name)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError(name + " has no page");
    }

    @Test
    public void numberCheckAndPlayerJson() throws Exception {
        PlayerImageFragment fragment = new PlayerImageFragment();
        assertTrue(fragment.checkIfNumber("7"));
        assertFalse(fragment.checkIfNumber("TW"));
        // An empty string also counts as not a number.
        assertFalse(fragment.checkIfNumber(""));

        Player player = new Player();
        player.fromJson(new JSONObject("{\"vorname\":\"Jan\",\"nachname\":\"Weber\",\"trikotnummer\":\"1\"}"));
        // A missing position stays null, while a missing image name becomes an empty string.
        assertEquals(null, player.position);
        assertEquals("", player.bild);
        Player copy = new Player();
        copy.fromJson(player.toJson());
        // Serialising and parsing again must give an equal player. toJson leaves out the null
        // position instead of writing it.
        assertEquals(player, copy);
        assertFalse(player.toJson().has("position"));
    }
}
