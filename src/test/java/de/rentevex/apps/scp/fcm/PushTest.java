/*
 * Feeds data maps to MyFcmListenerService and checks what Robolectric's NotificationManager shadow
 * holds. News messages post under id 333 with the news sound, and live ticker messages post under
 * id 111 with the sound the message names. Each content intent opens MainActivity on the matching
 * screen. Further tests turn news off through the settings screen, send unknown or test types, and
 * let MyInstanceIDService send a refreshed token to a local ClubServer.
 */
package de.rentevex.apps.scp.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import clubserver.ClubServer;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import de.rentevex.apps.scp.Host;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.MainActivity;
import de.rentevex.apps.scp.ui.liveticker.MatchDataFragment;
import de.rentevex.apps.scp.ui.news.NewsFragment;
import de.rentevex.apps.scp.ui.settings.SettingsActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Arguments are key, value pairs, so an odd count fails at data[i + 1]. Each call creates a
     * fresh service and calls onMessageReceived directly.
     */
    private static void deliver(String... data) {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < data.length; i += 2) {
            map.put(data[i], data[i + 1]);
        }
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(map));
    }

    private Intent opened(Notification notification) {
        // The intent saved in the notification's PendingIntent is what a tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void newsMessagePostsANotificationThatOpensTheNews() throws Exception {
        // The file exists before the server starts, so it can be served once the notification's
        // intent opens MainActivity at the end.
        Host.write(folder.getRoot(), "/www/content/mobil/pageId/1/version/2/spiele/1", "{\"results\":[],\"spiele\":[]}");
        ClubServer server = Host.serve(folder.getRoot());
        try {
            deliver("type", "News", "message", "Neues Trikot vorgestellt");
            Notification notification = shadowOf(notifications).getNotification(333);
            assertEquals("Neues Trikot vorgestellt", shadowOf(notification).getContentText());
            assertEquals("android.resource://de.rentevex.apps.scp/" + R.raw.news, notification.sound.toString());

            final MainActivity activity = Robolectric.buildActivity(MainActivity.class, opened(notification)).setup().get();
            // The switch to NewsFragment may land after setup returns, so the test waits for it.
            Host.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof NewsFragment);
        } finally {
            server.stop();
        }
    }

    @Test
    public void settingsScreenTurnsNewsMessagesOff() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_settings));
        // The settings intent is only recorded, then built into SettingsActivity by hand.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        // findPreference on a PreferenceActivity is deprecated, hence the suppression.
        @SuppressWarnings("deprecation")
        CheckBoxPreference news = (CheckBoxPreference) activity.findPreference(app.getString(R.string.preference_push_news_message_key));
        // setChecked stores false in the preference's SharedPreferences, where the service is
        // expected to read it on the next message.
        news.setChecked(false);

        deliver("type", "news", "message", "Neues Trikot vorgestellt");
        assertNull(shadowOf(notifications).getNotification(333));
    }

    @Test
    public void liveTickerMessageUsesItsSoundAndOpensTheLiveTicker() {
        deliver("type", "liveticker", "message", "Tor für SCP!", "sound", "pipe");
        Notification notification = shadowOf(notifications).getNotification(111);
        assertEquals("android.resource://de.rentevex.apps.scp/" + R.raw.pipe, notification.sound.toString());
        // The extra "notification" set to 1 picks the live ticker screen, which the end of the
        // test checks as MatchDataFragment at navigation position 3.
        assertEquals(1, opened(notification).getIntExtra("notification", -1));

        // commit writes at once, so the next delivery already sees the ringtone turned off.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.preference_push_live_ringtone_key), false).commit();
        deliver("type", "liveticker", "message", "Abpfiff", "sound", "lose");
        // The second message replaces the one under id 111. With the ringtone off, neither the
        // notification nor its channel may carry a sound.
        assertNull(shadowOf(notifications).getNotification(111).sound);
        assertNull(notifications.getNotificationChannel(notification.getChannelId()).getSound());

        // The intent of the first live ticker notification is reused here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, opened(notification)).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MatchDataFragment);
        assertEquals(3, activity.getNavigation().getListPosition());
    }

    @Test
    public void messagesWithoutOrWithUnknownTypeAndTestMessagesPostNothing() {
        // A message with no "type", one with an unknown type and one of type "TEST" each post
        // nothing, so the count stays 0.
        deliver("message", "ohne Typ");
        deliver("type", "umfrage", "message", "unbekannt");
        deliver("type", "TEST");
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void tokenRefreshRegistersTheTokenAtTheServer() throws Exception {
        ClubServer server = Host.serve(folder.getRoot());
        try {
            // onTokenRefresh is called directly, and the server's first recorded token must equal
            // the current Firebase token.
            Robolectric.buildService(MyInstanceIDService.class).create().get().onTokenRefresh();
            assertEquals(FirebaseInstanceId.getInstance().getToken(), server.tokens().get(0));
        } finally {
            server.stop();
        }
    }
}
