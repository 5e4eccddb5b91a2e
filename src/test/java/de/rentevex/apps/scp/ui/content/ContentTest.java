/*
 * Tests the static content screens opened from the main menu. Each test starts a fresh
 * MainActivity, picks a menu item and polls with Host.waitUntil until the asynchronously loaded
 * page reaches the WebView or the error view. The pages come from JSON files written into a
 * temporary folder and served by a ClubServer. That server is started before each test and stopped
 * after it. Page HTML is read back through Robolectric's WebView shadow, which records the last
 * loadDataWithBaseURL call.
 */
package de.rentevex.apps.scp.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import clubserver.ClubServer;

import de.rentevex.apps.scp.Host;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.MainActivity;
import de.rentevex.apps.scp.ui.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    /**
     * TemporaryFolder gives each test its own root, so files written by one test never show up in
     * another.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ClubServer server;

    @Before
    public void serve() throws Exception {
        // The inline max-width of 320px and the url() background are what the width test expects
        // to see rewritten, so neither may survive in the loaded page.
        Host.write(folder.getRoot(), "/www/contentandroid/html/pageId/10", "{\"title\":\"Geschäftsstelle\","
                + "\"text\":\"<div style='max-width:320px;background:url('bgNewsContent.png')'>Öffnungszeiten: Mo-Fr 9-17 Uhr</div>\"}");
        // The legal page is served from a path with a version segment, and its body sits inside a
        // results array rather than at the top level.
        Host.write(folder.getRoot(), "/www/content/html/pageId/21/version/2", "{\"results\":[{\"text\":\"<p>Datenschutz und AGB</p>\"}]}");
        server = Host.serve(folder.getRoot());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Each call builds a new activity through the full create, start and resume cycle, so the menu
     * click acts on a visible screen.
     */
    private MainActivity open(int menuId) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        activity.onMenuItemClicked(menuId);
        return activity;
    }

    /**
     * Returns null until the fragment has pushed HTML into the WebView; the callers poll on that
     * null to know when loading has finished.
     */
    private static String page(MainActivity activity) {
        WebView web = (WebView) activity.findViewById(R.id.main_content).findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void contentPageShowsItsHtmlAndTitleAndNoticeTheAssetPage() throws Exception {
        final MainActivity agency = open(R.id.menu_agency);
        // The fetch runs off the test thread, so the test polls instead of asserting straight
        // after the click.
        Host.waitUntil(() -> page(agency) != null);
        assertTrue(page(agency).contains("Öffnungszeiten: Mo-Fr 9-17 Uhr"));
        assertEquals("Geschäftsstelle", agency.getActionBar().getTitle());

        // The notice entry loads a bundled asset file through a URL rather than HTML data, so the
        // test waits for the fragment type instead of using page().
        final MainActivity notice = open(R.id.menu_notice);
        Host.waitUntil(() -> notice.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof WebViewFragment);
        assertEquals("file:///android_asset/infos.html",
                shadowOf((WebView) notice.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Impressum", notice.getActionBar().getTitle());
    }

    @Test
    public void legalReadsTheSecondVersionOfItsPage() throws Exception {
        final MainActivity legal = open(R.id.menu_legal);
        Host.waitUntil(() -> page(legal) != null);
        assertTrue(page(legal).contains("Datenschutz und AGB"));
    }

    @Test
    @Config(qualifiers = "w411dp-h800dp")
    public void pageWidthFollowsTheScreenAndTheBackgroundImageBecomesItsColour() throws Exception {
        final MainActivity agency = open(R.id.menu_agency);
        Host.waitUntil(() -> page(agency) != null);
        // Converts the screen width from pixels to dp and rounds up. With densityDpi 320 and 822
        // pixels this gives 822 / 2.0 = 411, matching the w411dp qualifier set on this test.
        int widthDp = (int) Math.ceil(agency.getResources().getDisplayMetrics().widthPixels
                / (agency.getResources().getDisplayMetrics().densityDpi / 160.0));
        assertTrue(page(agency).contains("max-width:" + widthDp + "px;"));
        // The page is expected to replace the url() background with this literal colour value.
        assertTrue(page(agency).contains("background:#326594"));
        assertEquals(411, widthDp);
        // The original 320px limit must be gone, which shows the width was replaced rather than
        // added next to it.
        assertFalse(page(agency).contains("320px"));
    }

    @Test
    public void aPageTheServerLacksShowsTheError() throws Exception {
        // No file was written for the stadium page, so its request fails and the fragment has to
        // switch to its error view.
        final MainActivity stadium = open(R.id.menu_stadium);
        Host.waitUntil(() -> stadium.findViewById(R.id.main_content).findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        assertTrue(Host.texts(stadium.findViewById(R.id.main_content)).contains("Keine Daten"));
    }
}
