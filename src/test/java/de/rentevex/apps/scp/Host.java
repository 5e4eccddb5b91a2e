package de.rentevex.apps.scp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import clubserver.ClubServer;

import de.rentevex.apps.scp.data.api.ApiModule;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the tests share: a club server stand-in on a data folder the test writes, waiting for the
 * app's background work, and the texts on screen.
 */
public final class Host {

    /** Writes one JSON document of the data folder at the given request path. */
    public static void write(File dataDir, String path, String json) throws IOException {
        // Leading slashes are removed so the path stays inside dataDir: "/a/b" becomes "a/b.json".
        File file = new File(dataDir, path.replaceAll("^/+", "") + ".json");
        // Creates the folders of the path; the result is not checked.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the stand-in on the folder and points the app at it. */
    public static ClubServer serve(File dataDir) throws IOException {
        ClubServer server = new ClubServer(dataDir).start(0);
        // Set before any activity starts, so the app's requests go to this server.
        System.setProperty(ApiModule.API_URL_PROPERTY, server.url());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the queued main-thread work, so results posted by background threads are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The condition is checked before the deadline, so it always runs at least once.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            // Gives background threads time between rounds.
            Thread.sleep(20);
        }
    }

    /** The texts of all shown text views below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Subtrees that are not shown are skipped entirely.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private Host() {
    }
}
