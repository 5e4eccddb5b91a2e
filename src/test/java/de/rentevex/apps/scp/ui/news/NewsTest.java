/*
 * Tests the news start screen, the news details screen and the body parsing used by the details.
 * showNews writes one combined response holding the news list and the match banner, starts the
 * server the first time it is called and then opens MainActivity. Later calls within the same test
 * rewrite that file and reuse the running server. The tests check the list, opening the details
 * with their share action, how the banner reacts to the number of matches, the empty and error
 * views, and which parts of the HTML each of the two body strings keeps.
 */
package de.rentevex.apps.scp.ui.news;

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
import de.rentevex.apps.scp.data.api.entities.News;
import de.rentevex.apps.scp.ui.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * A short banner match with short team names. Tests repeat it to set how many banner pages
     * there are.
     */
    private static final String MATCH = "{\"team1NameKurz\":\"SCP\",\"team2NameKurz\":\"Fürth\",\"team1Tore\":\"1\",\"team2Tore\":\"0\",\"spielbeginn\":\"06.12.2026 13:30\"}";
    /**
     * The first news body holds a headline, an image and a video block, which the details view and
     * getBody are expected to strip in different ways.
     */
    private static final String NEWS = "[{\"contentId\":1,\"titel\":\"Heimsieg\",\"headline\":\"Drei Punkte gegen Bielefeld\","
            + "\"text\":\"<h1>Heimsieg</h1><p>Ein <b>starkes</b> Spiel.</p><img src='x.jpg'><div class='video'>Video</div>\",\"createDate\":\"01.12.2026 10:00:00\"},"
            + "{\"contentId\":2,\"titel\":\"Training\",\"headline\":\"Neuer Trainingsplan\",\"text\":\"<p>Ab Montag.</p>\",\"createDate\":\"02.12.2026 10:00:00\"}]";

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ClubServer server;

    /**
     * The server is started lazily by showNews, so a test that never calls it leaves the field
     * null.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * With no matches, String.join returns an empty string, which gives the empty array
     * "spiele":[].
     */
    private MainActivity showNews(String news, String... matches) throws Exception {
        Host.write(folder.getRoot(), "/www/content/mobil/pageId/1/version/2/spiele/1",
                "{\"results\":" + news + ",\"spiele\":[" + String.join(",", matches) + "]}");
        if (server == null) {
            server = Host.serve(folder.getRoot());
        }
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // The start screen shows the news without a menu click. The test waits for the content
        // container to exist and become visible.
        Host.waitUntil(() -> activity.findViewById(R.id.content) != null
                && activity.findViewById(R.id.content).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void listShowsTheNewsAndATapOpensItsDetails() throws Exception {
        MainActivity activity = showNews(NEWS, MATCH, MATCH);
        View list = activity.findViewById(R.id.recyclerView);
        assertTrue(Host.texts(list).containsAll(java.util.Arrays.asList("Heimsieg", "Drei Punkte gegen Bielefeld", "Neuer Trainingsplan")));

        // Row 0 is the header image, row 1 the first news.
        ((android.widget.GridView) list).getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());

        ActivityController<NewsDetailsActivity> controller = Robolectric.buildActivity(NewsDetailsActivity.class, details).setup();
        final NewsDetailsActivity detailsActivity = controller.get();
        Host.waitUntil(() -> shadowOf((WebView) detailsActivity.findViewById(R.id.wv_news_detail_text)).getLastLoadDataWithBaseURL() != null);
        assertTrue(Host.texts(detailsActivity.findViewById(R.id.main_content)).contains("Drei Punkte gegen Bielefeld"));
        // The WebView gets the second body variant: the paragraph markup is kept and the h1
        // headline is removed.
        String page = shadowOf((WebView) detailsActivity.findViewById(R.id.wv_news_detail_text)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("Ein <b>starkes</b> Spiel."));
        assertFalse(page.contains("<h1>"));
        assertEquals("Heimsieg", detailsActivity.getActionBar().getTitle());

        // Once the body is there, the share item of the action bar shares headline and text.
        View share = findButton(detailsActivity.getWindow().getDecorView(), "Teilen");
        share.performClick();
        Intent chooser = shadowOf(detailsActivity).getNextStartedActivity();
        // The share Intent is wrapped in a chooser, so the actual ACTION_SEND Intent is read from
        // EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("Drei Punkte gegen Bielefeld", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is plain text, so the bold tags around "starkes" have been removed.
        assertTrue(shared.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Ein starkes Spiel."));
    }

    /**
     * Depth-first search over the view tree. Returns the first Button whose text matches exactly,
     * or null if none does.
     */
    private static View findButton(View view, String text) {
        if (view instanceof android.widget.Button && ((android.widget.Button) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bannerFollowsTheNumberOfMatches() throws Exception {
        // Each showNews call rewrites the same file and opens a new activity, so the three checks
        // see 0, 1 and 3 matches.
        MainActivity none = showNews(NEWS);
        assertEquals(View.GONE, none.findViewById(R.id.pager_container).getVisibility());

        MainActivity one = showNews(NEWS, MATCH);
        assertEquals(View.VISIBLE, one.findViewById(R.id.pager_container).getVisibility());
        // With one match the banner shows, but the page indicator stays hidden.
        assertEquals(View.GONE, one.findViewById(R.id.indicator).getVisibility());

        MainActivity several = showNews(NEWS, MATCH, MATCH, MATCH);
        assertEquals(View.VISIBLE, several.findViewById(R.id.pager_container).getVisibility());
        assertEquals(View.VISIBLE, several.findViewById(R.id.indicator).getVisibility());
        // Each match becomes one banner page.
        assertEquals(3, ((android.support.v4.view.ViewPager) several.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void emptyNewsShowTheEmptyViewAndAFailedServerTheError() throws Exception {
        MainActivity empty = showNews("[]");
        assertEquals(View.VISIBLE, empty.findViewById(android.R.id.empty).getVisibility());

        // Deleting the file that backs the news path makes the next request fail while the server
        // keeps running.
        new java.io.File(folder.getRoot(), "www/content/mobil/pageId/1/version/2/spiele/1.json").delete();
        final MainActivity failed = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Host.waitUntil(() -> failed.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        assertTrue(Host.texts(failed.findViewById(R.id.main_content)).contains("Keine Daten"));
    }

    @Test
    public void bodyDropsImagesAndVideosAndTheSecondAlsoTheHeadline() throws Exception {
        News news = new com.google.gson.Gson().fromJson(
                "{\"text\":\"<h1>Heimsieg</h1><p>Ein <b>starkes</b> Spiel.</p><img src='x.jpg'><div class='video'>Video</div>\"}", News.class);
        final java.util.concurrent.atomic.AtomicReference<android.util.Pair<String, String>> parsed = new java.util.concurrent.atomic.AtomicReference<>();
        // getBody emits a pair of HTML strings, possibly off the test thread, so the result is
        // stored in an AtomicReference and polled.
        new NewsDetailsFragment().getBody(news).subscribe(parsed::set);
        Host.waitUntil(() -> parsed.get() != null);
        android.util.Pair<String, String> body = parsed.get();
        // The first string keeps the headline but drops the image and the video block. The second
        // also drops the h1 and keeps inline formatting.
        assertTrue(body.first.contains("<h1>Heimsieg</h1>"));
        assertFalse(body.first.contains("<img"));
        assertFalse(body.first.contains("Video"));
        assertFalse(body.second.contains("<h1>"));
        assertTrue(body.second.contains("<b>starkes</b>"));
    }
}
