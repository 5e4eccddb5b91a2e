/*
 * Builds and posts status-bar notifications for live-ticker, news, advent-calendar and test
 * messages. Each public method except the test one first reads its channel's message and ringtone
 * switches and the shared "push_all" switch from default preferences. It returns early when either
 * the channel's message switch or "push_all" is off. Otherwise it wraps an intent for the main
 * activity in a one-shot PendingIntent, configures a NotificationCompat builder and optionally
 * attaches a raw sound resource. It then posts through NotificationManager under a fixed id, so a
 * newer notification of the same kind replaces the older one.
 */
package de.rentevex.apps.scp.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.MainActivity;

import java.text.MessageFormat;

public class NotificationHelper {
	/**
	 * These values serve as the "notification" intent extra and as PendingIntent request codes;
	 * the ids passed to notify() add separate offsets on top of them.
	 */
	public static final int WIN_NOTIFICATION_ID = 0;
	public static final int LIVE_TICKER_NOTIFICATION_ID = 1;
	public static final int NEWS_NOTIFICATION_ID = 2;
	public static final int CALENDAR_NOTIFICATION_ID = 3;

	/**
	 * The sound is chosen from the text argument, while the visible line is the title; any text
	 * other than "pipe" or "lose" keeps the news sound.
	 */
	public static void displayNotificationLiveTicker(Context context, String title, String text) {
		int sound = R.raw.news;
		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Missing preferences default to true, so a fresh install shows notifications with sound.
		boolean ringtoneActive = defaultSharedPreferences.getBoolean(context.getString(R.string.preference_push_live_ringtone_key), true);
		boolean notificationActive = defaultSharedPreferences.getBoolean(context.getString(R.string.preference_push_live_message_key), true);
		boolean push_active = defaultSharedPreferences.getBoolean("push_all", true);

		// The ringtone preference does not gate posting; it only decides later whether a sound is
		// attached.
		if (!notificationActive || !push_active)
			return;

		// Switching on a String calls text.hashCode(), so a null text throws NullPointerException
		// here, after the preference checks have passed.
		switch (text) {
			case "pipe":
				sound = R.raw.pipe;
				break;
			case "lose":
				sound = R.raw.lose;
				break;
		}

		Intent intent = new Intent();
		intent.setAction(context.getString(R.string.config_main_activity_action));
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("notification", LIVE_TICKER_NOTIFICATION_ID);
		// FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent with the same request code
		// so the new extras take effect, and FLAG_ONE_SHOT lets it be sent only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, LIVE_TICKER_NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_CANCEL_CURRENT);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setWhen(System.currentTimeMillis())
				.setSmallIcon(R.drawable.ic_stat_live_ticker).setTicker(title)
				.setContentTitle(context.getString(R.string.notification_liveticker_title))
				.setColor(context.getResources().getColor(R.color.theme_primary_dark))
				.setContentText(title).setContentIntent(pendingIntent).setAutoCancel(true);

		if (ringtoneActive) {
			// The resource URI uses the numeric raw id after the package name, e.g.
			// ".../de.rentevex.apps.scp/2131099648".
			builder.setSound(Uri.parse("android.resource://de.rentevex.apps.scp/" + sound));
		}

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posts under id 111 (1 + 110); a later live-ticker notification with the same id replaces
		// this one instead of stacking.
		notificationManager.notify(LIVE_TICKER_NOTIFICATION_ID + 110, builder.build());
	}

	/**
	 * Posts fixed test text with no preference checks and no sound, under id 444 (2 + 442), and
	 * uses a literal action string rather than the configured one.
	 */
	public static void displayNotificationTest(Context context) {
		Intent intent = new Intent();
		intent.setAction("de.rentevex.apps.scp.Main");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("notification", NEWS_NOTIFICATION_ID);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, NEWS_NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_CANCEL_CURRENT);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setWhen(System.currentTimeMillis())
				.setSmallIcon(R.drawable.ic_stat_news)
				.setColor(context.getResources().getColor(R.color.theme_primary_dark))
				.setTicker("test")
				.setContentTitle("Test Scp")
				.setContentText("test").setContentIntent(pendingIntent).setAutoCancel(true);


		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(NEWS_NOTIFICATION_ID + 442, builder.build());
	}

	public static void displayNotificationNews(Context context, String message) {
		// The hasUpdateNews flag is written before the preference checks, so it is set even when
		// the notification itself is suppressed.
		SharedPreferences sharedPref = context.getSharedPreferences("default", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean("hasUpdateNews", true);
		SharedPreferencesCompat.apply(editor);

		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		boolean ringtoneActive = defaultSharedPreferences.getBoolean(context.getString(R.string.preference_push_news_ringtone_key), true);
		boolean notificationActive = defaultSharedPreferences.getBoolean(context.getString(R.string.preference_push_news_message_key), true);
		boolean push_active = defaultSharedPreferences.getBoolean("push_all", true);

		if (!notificationActive || !push_active)
			return;

		Intent intent = new Intent();
		intent.setAction(context.getString(R.string.config_main_activity_action));
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("notification", NEWS_NOTIFICATION_ID);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, NEWS_NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_CANCEL_CURRENT);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setWhen(System.currentTimeMillis())
				.setSmallIcon(R.drawable.ic_stat_news)
				.setColor(context.getResources().getColor(R.color.theme_primary_dark))
				.setTicker(message)
				.setContentTitle(context.getString(R.string.notification_news_title))
				.setContentText(message).setContentIntent(pendingIntent).setAutoCancel(true);

		if (ringtoneActive) {
			builder.setSound(Uri.parse(String.format("android.resource://%s/%d", context.getPackageName(), R.raw.news)));
		}

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Id 333 (2 + 331) keeps news apart from the test notification's 444, so neither replaces
		// the other.
		notificationManager.notify(NEWS_NOTIFICATION_ID + 331, builder.build());
	}


	/**
	 * Advent-calendar LED blink: the color as ARGB, lit for 100 ms then dark for 1000 ms,
	 * repeating.
	 */
	private static final int NOTIFICATION_ARGB_COLOR = 0xFF0088FF;
	private static final int NOTIFICATION_LED_ON_MS = 100;
	private static final int NOTIFICATION_LED_OFF_MS = 1000;

	public static void displayNotificationAdventCalendar(Context context, int day) {
		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		boolean ringtoneActive = defaultSharedPreferences.getBoolean(context.getString(R.string.preference_push_advent_calendar_ringtone_key), true);
		boolean notificationActive = defaultSharedPreferences.getBoolean(context.getString(R.string.preference_push_advent_calendar_message_key), true);
		boolean push_active = defaultSharedPreferences.getBoolean("push_all", true);

		if (!notificationActive || !push_active)
			return;

		// Unlike the other methods, this targets MainActivity by class instead of by action
		// string.
		Intent i = new Intent(context, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("notification", CALENDAR_NOTIFICATION_ID);
		PendingIntent contentIntent = PendingIntent.getActivity(context, CALENDAR_NOTIFICATION_ID, i,
				PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);

		Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_large_notification_advent_calendar);

		// MessageFormat fills {0} with day, e.g. day 24 gives "Machen Sie auch heute am 24.
		// Dezember beim Adventskalender mit!"; the same sentence serves as ticker, collapsed text
		// and expanded text.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setWhen(System.currentTimeMillis())
				.setSmallIcon(R.drawable.ic_notification_advent_calendar)
				.setTicker(MessageFormat.format("Machen Sie auch heute am {0}. Dezember beim Adventskalender mit!", day))
				.setContentTitle(context.getString(R.string.notification_advent_calendar))
				.setContentText(MessageFormat.format("Machen Sie auch heute am {0}. Dezember beim Adventskalender mit!", day))
				.setContentIntent(contentIntent)
				.setLargeIcon(bm)
				.setLights(NOTIFICATION_ARGB_COLOR, NOTIFICATION_LED_ON_MS, NOTIFICATION_LED_OFF_MS)
				.setAutoCancel(true);

		// The BigTextStyle constructor that takes the builder registers the style on it, so it
		// must run before build() for the expanded text to appear.
		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(builder);
		bigTextStyle.bigText(MessageFormat.format("Machen Sie auch heute am {0}. Dezember beim Adventskalender mit!", day));

		if (ringtoneActive) {
			builder.setSound(Uri.parse(String.format("android.resource://%s/%d", context.getPackageName(), R.raw.advent)));
		}

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The fixed id 999 means each day's reminder replaces the previous one if it is still
		// showing.
		nm.notify(999, builder.build());
	}
}
