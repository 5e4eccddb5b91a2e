/*
 * Turns a live ticker push into a system notification unless the live ticker message setting or
 * the general "push_all" setting is off. execute copies the message and sound values from the push
 * data into a model; processCommand reads the settings, makes sure the channel exists on API 26
 * and up, maps the sound name to a raw resource and posts a notification whose tap opens the main
 * activity. Each new live ticker notification replaces the previous one, since all are posted
 * under the same id.
 */
package de.rentevex.apps.scp.fcm.command;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.fcm.FcmCommand;

import java.util.Map;

import timber.log.Timber;

public class NotificationLiveTickerCommand extends FcmCommand {

    /**
     * Used as the PendingIntent request code and as the "notification" extra, not as the id the
     * notification is posted under.
     */
    private static final int LIVE_TICKER_NOTIFICATION_ID = 0x01;
    public static final String CHANNEL_ID = "Liveticker";

    @Override
    public void execute(Context context, String type, Map<String, String> extras) {
        Timber.i("Received FCM message: %s", type);

        NotificationCommandModel model = new NotificationCommandModel();
        model.message = extras.get("message");
        model.sound = extras.get("sound");

        Timber.d("Processing notification command.");
        processCommand(context, model);
    }

    @TargetApi(26)
    private void processCommand(Context context, NotificationCommandModel model) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Both settings count as on while the user has never changed them.
        final boolean isSoundEnabled = preferences.getBoolean(context.getString(R.string.preference_push_live_ringtone_key), true);
        final boolean isTickerNotificationEnabled = preferences.getBoolean(context.getString(R.string.preference_push_live_message_key), true);

        final boolean isOpenPushEnabled = preferences.getBoolean("push_all", true);

        // Either switch being off drops the push before a channel is created or anything is shown.
        if (!isTickerNotificationEnabled || !isOpenPushEnabled) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
        }

        // -1 stands for no sound. Example: "pipe" gives R.raw.pipe, "lose" gives R.raw.lose, any
        // other non-empty name such as "goal" gives R.raw.news, and a missing or empty name keeps
        // -1.
        int rawSound = -1;
        if (!TextUtils.isEmpty(model.sound)) {
            switch (model.sound) {
                case "pipe":
                    rawSound = R.raw.pipe;
                    break;
                case "lose":
                    rawSound = R.raw.lose;
                    break;
                default:
                    rawSound = R.raw.news;
            }
        }

        final Intent mainActivityIntent = new Intent();
        mainActivityIntent.setAction(context.getString(R.string.config_main_activity_action));
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The opened activity can read 1 here, against 2 from news pushes, to tell which kind of
        // notification was tapped.
        mainActivityIntent.putExtra("notification", LIVE_TICKER_NOTIFICATION_ID);

        // FLAG_CANCEL_CURRENT drops an earlier pending intent with the same request code, so the
        // tap carries this intent; FLAG_ONE_SHOT lets it be sent only once.
        PendingIntent notificationIntent = PendingIntent.getActivity(context, LIVE_TICKER_NOTIFICATION_ID, mainActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_stat_live_ticker)
                .setTicker(model.message)
                .setContentTitle(context.getString(R.string.notification_liveticker_title))
                .setContentText(model.message)
                .setColor(context.getResources().getColor(R.color.theme_primary_dark))
                .setContentIntent(notificationIntent)
                .setAutoCancel(true);

        // On API 26 and up the channel has no sound, so this only sounds on older devices.
        if (isSoundEnabled && rawSound != -1) {
            notificationBuilder.setSound(Uri.parse(String.format("android.resource://%s/%d", context.getPackageName(), rawSound)));
        }

        final Notification notification = notificationBuilder.build();

        final NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (mNotificationManager == null) {
            return;
        }

        // Posting under the fixed id 111 replaces a live ticker notification that is still shown
        // instead of adding a second one.
        mNotificationManager.notify(111, notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(final Context context) {

        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library

        NotificationChannel mNotificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
        // An existing channel is kept as it is, so changes to the settings below reach only
        // installs that have not yet created it.
        if (mNotificationChannel != null) {
            return;
        }

        // Channel doesn't exist, create a new one
        CharSequence channelName = context.getString(R.string.notification_liveticker_channel);
        int importance = NotificationManager.IMPORTANCE_HIGH; // NotificationManager.IMPORTANCE_HIGH = heads-up
        mNotificationChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);
        mNotificationChannel.enableLights(true);
        mNotificationChannel.setLightColor(Color.YELLOW);
        // No channel sound, so a push that the sound setting or the push leaves silent stays silent.
        mNotificationChannel.setSound(null, null);

        notificationManager.createNotificationChannel(mNotificationChannel);
    }

    /**
     * Hides the model inherited from FcmCommand, so execute and processCommand use this private
     * one.
     */
    private static class NotificationCommandModel {
        String message;
        String sound;
    }
}
