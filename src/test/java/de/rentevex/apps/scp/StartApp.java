package de.rentevex.apps.scp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import clubserver.ClubServer;

import de.rentevex.apps.scp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (see README): serves the data folder named by -Dscp.data with the club server
 * stand-in, launches MainActivity from the launcher as the host does, waits for the first screen,
 * writes target/screenshot.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without -Dscp.data, the data folder defaults to stubs/clubserver/data.
        ClubServer server = Host.serve(new File(System.getProperty("scp.data", "stubs/clubserver/data")));
        try {
            final MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            // Any shown text counts as the first screen, and waiting fails after ten seconds.
            Host.waitUntil(() -> Host.texts(activity.findViewById(R.id.main_content)).size() > 0);

            View window = activity.getWindow().getDecorView();
            // Sized from the decor view, which setup() has already laid out. NATIVE graphics mode
            // makes the drawing real.
            Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(screen));
            File file = new File("target/screenshot.png");
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value has no effect.
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
            System.out.println("On screen: " + Host.texts(window));
        } finally {
            // Stopped in finally, so a timeout or failed write does not leave the server running.
            server.stop();
        }
    }
}
