/*
 * Tests the TV section end to end under Robolectric, and tests two video controls on their own.
 * serveVideos creates an empty tor.mp4, writes a page JSON with one entry that carries that file's
 * URI as its video URL and one entry with an empty URL, and starts a ClubServer on the folder;
 * stop shuts the server down after each test. The first test goes from the menu to the TvFragment
 * grid. It then follows the intent started by a grid click into TvDetailsActivity, and the intent
 * started by the video container into VideoActivity. The other tests build VideoPlayer and
 * VideoPlayerPlaceholder on a created MainActivity and record what their listeners receive.
 */
package de.rentevex.apps.scp.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.VideoView;

import clubserver.ClubServer;

import de.rentevex.apps.scp.Host;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.controls.OnVideoPlayerChangeListener;
import de.rentevex.apps.scp.controls.VideoPlayer;
import de.rentevex.apps.scp.ui.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private ClubServer server;
    private String videoUrl;

    @Before
    public void serveVideos() throws Exception {
        // The file stays empty; only its file: URI is used, carried through the JSON, the intents
        // and the VideoView, and compared at each step.
        File video = folder.newFile("tor.mp4");
        videoUrl = video.toURI().toString();
        // The second entry has no summary and an empty videoUrl; its headline is what the list
        // wait below looks for.
        Host.write(folder.getRoot(), "/www/content/mobil2/pageId/16", "{\"results\":["
                + "{\"titel\":\"Tor des Monats\",\"headline\":\"Der Fallrückzieher\",\"teaser\":\"Alle Tore\","
                + "\"summary\":\"<p>Das schönste Tor im November.</p>\",\"videoUrl\":\"" + videoUrl + "\",\"createDate\":\"01.12.2026 10:00:00\"},"
                + "{\"titel\":\"Interview\",\"headline\":\"Der Trainer nach dem Spiel\",\"videoUrl\":\"\"}]}");
        server = Host.serve(folder.getRoot());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listThenDetailsThenThePlayerStartsTheVideo() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        activity.onMenuItemClicked(R.id.menu_tv);
        // Waits both for the fragment to be a TvFragment and for the second entry's headline, so
        // the whole list has been shown before any assert.
        Host.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof TvFragment
                && Host.texts(activity.findViewById(R.id.main_content)).contains("Der Trainer nach dem Spiel"));
        assertTrue(Host.texts(activity.findViewById(R.id.main_content)).contains("Der Fallrückzieher"));

        GridView grid = (GridView) activity.findViewById(R.id.main_content).findViewById(R.id.content);
        // Position 0 is the first served entry, the one with the video; the started intent is only
        // recorded by the shadow, so the test builds TvDetailsActivity from it itself.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        final TvDetailsActivity detailsActivity = Robolectric.buildActivity(TvDetailsActivity.class, details).setup().get();
        Host.waitUntil(() -> Host.texts(detailsActivity.findViewById(R.id.main_content)).contains("Der Fallrückzieher"));
        WebView text = (WebView) detailsActivity.findViewById(R.id.wv_news_detail_text);
        // The summary HTML goes to the WebView through loadDataWithBaseURL, whose last data the
        // shadow keeps.
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("Das schönste Tor im November."));

        detailsActivity.findViewById(R.id.video_container).performClick();
        Intent play = shadowOf(detailsActivity).getNextStartedActivity();
        // The URL reaches VideoActivity unchanged as the "videoUrl" extra.
        assertEquals(videoUrl, play.getStringExtra("videoUrl"));

        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, play).setup();
        VideoActivity videoActivity = video.get();
        VideoView view = (VideoView) videoActivity.findViewById(R.id.videoview);
        assertEquals(videoUrl, shadowOf(view).getVideoURIString());
        // START means the video view was told to start during setup, without any user action.
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());

        // Turning the phone saves the state after pausing: the video was playing.
        Bundle saved = new Bundle();
        video.pause().stop().saveInstanceState(saved);
        assertTrue(saved.getBoolean("playingStatus"));
    }

    @Test
    public void playerReportsPlayAndCompletionToItsListener() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        VideoPlayer player = new VideoPlayer(activity);
        final List<String> events = new ArrayList<String>();
        player.setOnVideoPlayerChangeListener(new OnVideoPlayerChangeListener() {
            @Override public void onFullScreenChange() { events.add("fullScreen"); }
            @Override public void onHideGUI() { events.add("hide"); }
            @Override public void onPlay(String url) { events.add("play " + url); }
            @Override public void onShowGUI() { events.add("show"); }
            @Override public void onCompletion(MediaPlayer mp) { events.add("completion"); }
        });
        player.setVideo(videoUrl);
        player.play();
        // With full-screen mode disabled, switchFullScreen must not reach onFullScreenChange; the
        // expected list below has no "fullScreen" entry.
        player.disableFullScreenMode();
        player.switchFullScreen();
        // Fires the VideoView's completion listener directly, with null as the MediaPlayer.
        shadowOf((VideoView) player.findViewById(R.id.videoview)).getOnCompletionListener().onCompletion(null);

        assertEquals(java.util.Arrays.asList("play " + videoUrl, "completion"), events);
        // After completion the video_image view is visible again.
        assertEquals(View.VISIBLE, player.findViewById(R.id.video_image).getVisibility());
    }

    @Test
    public void placeholderReportsItsSizeAndPlace() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        de.rentevex.apps.scp.controls.VideoPlayerPlaceholder placeholder = new de.rentevex.apps.scp.controls.VideoPlayerPlaceholder(activity);
        final int[] reported = new int[4];
        placeholder.setOnPlaceholderChangeListener((width, height, left, top) -> {
            reported[0] = width; reported[1] = height; reported[2] = left; reported[3] = top;
        });
        // Width 330-10=320, height 200-20=180, left 10, top 20, which gives "320 180 10 20".
        placeholder.layout(10, 20, 330, 200);
        assertEquals("320 180 10 20", reported[0] + " " + reported[1] + " " + reported[2] + " " + reported[3]);
    }
}
