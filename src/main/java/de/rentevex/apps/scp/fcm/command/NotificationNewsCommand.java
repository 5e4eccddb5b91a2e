/*
 * Turns a news push into a system notification and also records that news has been updated.
 * processCommand first sets the "hasUpdateNews" flag, then stops if the news message setting or
 * the general "push_all" setting is off; otherwise it makes sure the channel exists on API 26 and
 * up and posts a notification whose tap opens the main activity, with the news sound when the news
 * sound setting is on. Each new news notification replaces the previous one, since all use the
 * same id.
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

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.fcm.FcmCommand;
import de.rentevex.apps.scp.util.SharedPreferencesCompat;

import java.util.Map;

import timber.log.Timber;

/**
 * News Notification.
 *
 */

public class NotificationNewsCommand extends FcmCommand {

    private static final int NEWS_NOTIFICATION_ID = 0x02;
    public static final String CHANNEL_ID = "News";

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
        // The flag goes to the separate "default" preferences file and is written before the
        // setting checks, so it is set even when no notification is shown.
        final SharedPreferences.Editor edit = context.getSharedPreferences("default", Context.MODE_PRIVATE).edit();
        edit.putBoolean("hasUpdateNews", true);
        SharedPreferencesCompat.apply(edit);

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // All three settings count as on while never changed by the user.
        final boolean isSoundEnabled = preferences.getBoolean(context.getString(R.string.preference_push_news_ringtone_key), true);
        final boolean isTickerNotificationEnabled = preferences.getBoolean(context.getString(R.string.preference_push_news_message_key), true);
        final boolean isOpenPushEnabled = preferences.getBoolean("push_all", true);

        if (!isTickerNotificationEnabled || !isOpenPushEnabled) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
        }

        final Intent mainActivityIntent = new Intent();
        mainActivityIntent.setAction(context.getString(R.string.config_main_activity_action));
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Value 2 here, against 1 from live ticker pushes, tells the opened activity which kind of
        // notification was tapped.
        mainActivityIntent.putExtra("notification", NEWS_NOTIFICATION_ID);

        // FLAG_CANCEL_CURRENT replaces an earlier pending intent with request code 2, so the tap
        // carries this intent; FLAG_ONE_SHOT allows one send.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NEWS_NOTIFICATION_ID, mainActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_stat_news)
                .setTicker(model.message)
                .setContentTitle(context.getString(R.string.notification_news_title))
                .setContentText(model.message)
                .setColor(context.getResources().getColor(R.color.theme_primary_dark))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // The sound is always R.raw.news here, whatever the push's sound value, and the URI
        // carries its id in decimal.
        if (isSoundEnabled) {
            notificationBuilder.setSound(Uri.parse(String.format("android.resource://%s/%d", context.getPackageName(), R.raw.news)));
        }

        final Notification notification = notificationBuilder.build();

        // get the notification manager
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (mNotificationManager == null) {
            return;
        }

        // Fixed id 333 keeps news apart from the live ticker's 111 and makes each news push
        // replace the one still shown.
        mNotificationManager.notify(333, notification);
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
        // An existing channel is left untouched, so changes below reach only installs that have
        // not created it yet.
        if (mNotificationChannel != null) {
            return;
        }

        // Channel doesn't exist, create a new one
        CharSequence channelName = context.getString(R.string.notification_news_channel);
        int importance = NotificationManager.IMPORTANCE_HIGH; // NotificationManager.IMPORTANCE_HIGH = heads-up
        mNotificationChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);
        mNotificationChannel.enableLights(true);
        // Blue light, against yellow for the live ticker channel.
        mNotificationChannel.setLightColor(Color.BLUE);
        // No channel sound, so a push that the sound setting or the push leaves silent stays silent.
        mNotificationChannel.setSound(null, null);

        notificationManager.createNotificationChannel(mNotificationChannel);
    }
}
