/*
 * Schedules and shows the daily advent calendar reminder. Handling
 * ACTION_SCHEDULE_ALL_ADVENT_CALENDER registers one wake-up alarm per day from ADVENT_START to
 * ADVENT_END. Each alarm later delivers ACTION_NOTIFY_ADVENT_CALENDAR back to this same service,
 * carrying the day number and its alarm time, and onHandleIntent then posts a notification that
 * opens MainActivity. Work runs on the IntentService worker thread one intent at a time. All
 * notifications share NOTIFICATION_ID, so a newer reminder replaces the one still shown.
 */
package de.rentevex.apps.scp.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.text.format.DateUtils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.MainActivity;

import hirondelle.date4j.DateTime;

import java.text.MessageFormat;
import java.util.Date;
import java.util.TimeZone;

import timber.log.Timber;

public class AdventAlarmService extends IntentService {

	public static final String ACTION_SCHEDULE_ALL_ADVENT_CALENDER = "de.rentevex.apps.alarm.ACTION_SCHEDULE_ALL_ADVENT_CALENDER";

	private static final int NOTIFICATION_ID = 100;

	public static final String ADVENT_START = "2014-12-01 10:00:00";
	public static final String ADVENT_END = "2014-12-24 10:00:00";

	public static final String ACTION_NOTIFY_ADVENT_CALENDAR = "de.rentevex.apps.alarm.service.action.NOTIFY_ADVENT_CALENDAR";

	public static final String EXTRA_ADVENT_DAY = "de.rentevex.apps.alarm.action.ADVENT_DAY";
	public static final String EXTRA_ADVENT_TIME = "de.rentevex.apps.alarm.action.ADVENT_TIME";
	/**
	 * Sentinel for a missing extra; the day extra defaults to int -1, which equals this long after
	 * widening.
	 */
	private static final long UNDEFINED_VALUE = -1;

	/**
	 * LED pattern for setLights: on for 100 ms, off for 1000 ms, in NOTIFICATION_ARGB_COLOR.
	 */
	private static final int NOTIFICATION_LED_OFF_MS = 1000;
	private static final int NOTIFICATION_LED_ON_MS = 100;
	private static final int NOTIFICATION_ARGB_COLOR = 0xFF0088FF;

	public static final int CALENDAR_NOTIFICATION_ID = 3;

	public AdventAlarmService() {
		super("AdventAlarmService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Scheduling needs no extras. Any other intent must carry both the time and the day, and
		// after those checks only the notify action acts, so other actions end silently.
		if (ACTION_SCHEDULE_ALL_ADVENT_CALENDER.equals(intent.getAction())) {
			setActionScheduleAllAdventCalender();
		} else {
			long adventTime = intent.getLongExtra(EXTRA_ADVENT_TIME, UNDEFINED_VALUE);
			if (adventTime == UNDEFINED_VALUE) {
				Timber.d("IGNORING ACTION -- no advent day parameter.");
				return;
			}

			int adventDay = intent.getIntExtra(EXTRA_ADVENT_DAY, -1);
			if (adventDay == UNDEFINED_VALUE) {
				Timber.d("IGNORING ACTION -- missing day parameter");
				return;
			}

			if (ACTION_NOTIFY_ADVENT_CALENDAR.equals(intent.getAction())) {
				Timber.d("Notifying about advent day = %s", new Date(adventTime).toString());
				notifyAdventCalendar(adventTime, adventDay);
				return;
			}

		}
	}

	private void notifyAdventCalendar(long adventTime, int adventDay) {
		// show notification only while its advent day lasts; the alarm fires at its time
		if (adventTime + DateUtils.DAY_IN_MILLIS < System.currentTimeMillis()) {
			Timber.d("Skipping advent calendar notification");
			return;
		}

		// The PendingIntent to launch our activity if the user selects this
		// notification.
		Intent intent = new Intent(this, MainActivity.class);
		// CLEAR_TOP reuses an existing MainActivity instead of stacking another. The pending
		// intent replaces any earlier one with this request code and can be sent only once.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("notification", CALENDAR_NOTIFICATION_ID);
		PendingIntent pintent = PendingIntent.getActivity(this, CALENDAR_NOTIFICATION_ID, intent,
				PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);

		Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_large_notification_advent_calendar);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

		builder.setWhen(System.currentTimeMillis())
				.setSmallIcon(R.drawable.ic_notification_advent_calendar)
				.setTicker(
						MessageFormat.format("Machen Sie auch heute am {0}. Dezember beim Adventskalender mit!", adventDay))
				.setContentTitle(getString(R.string.notification_advent_calendar))
				.setContentText(
						MessageFormat.format("Machen Sie auch heute am {0}. Dezember beim Adventskalender mit!", adventDay)) //
				.setContentIntent(pintent) //
				.setLargeIcon(icon) //
				.setPriority(NotificationCompat.PRIORITY_MAX) //
				.setLights(NOTIFICATION_ARGB_COLOR, NOTIFICATION_LED_ON_MS, NOTIFICATION_LED_OFF_MS) //
				.setAutoCancel(true);

		// The style attaches itself to the builder in its constructor, so build() below includes
		// the expanded text.
		new NotificationCompat.BigTextStyle(builder).bigText(
				MessageFormat.format("Machen Sie auch heute am {0}. Dezember beim Adventskalender mit!", adventDay));

		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(NOTIFICATION_ID, builder.build());
	}

	/**
	 * Walks day offsets 0, 1, 2 and so on from ADVENT_START while the date stays at or before
	 * ADVENT_END. Offset 0 is scheduled as day 1 because ++i passes the incremented value. Times
	 * are read in the device's default time zone at the moment of scheduling.
	 */
	public void setActionScheduleAllAdventCalender() {
		final DateTime startDate = new DateTime(ADVENT_START);
		final DateTime endDate = new DateTime(ADVENT_END);
		int i = 0;
		while (startDate.plusDays(i).lteq(endDate)) {
			long time = startDate.plusDays(i).getMilliseconds(TimeZone.getDefault());
			scheduleAlarm(time, ++i);
		}
	}

	private void scheduleAlarm(long alarmTime, int day) {
		// Clears any advent notification now showing, on every call and before the past-time
		// check.
		NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		mNotifyMgr.cancel(NOTIFICATION_ID);

		// we don't need to do anything if the time is in the past
		if (System.currentTimeMillis() > alarmTime) {
			Timber.d("Not scheduling alarm because target time is in the past: " + alarmTime);
			return;
		}

		Timber.d("Scheduling alarm for %d = %s", alarmTime, new Date(alarmTime).toString());

		Intent intent = new Intent(ACTION_NOTIFY_ADVENT_CALENDAR, null, this, AdventAlarmService.class);
		intent.putExtra(EXTRA_ADVENT_DAY, day);
		Timber.d("-> Intent extra: advent day " + day);
		intent.putExtra(EXTRA_ADVENT_TIME, alarmTime);
		Timber.d("-> Intent extra: alarm time " + alarmTime);

		// one request code per day, so the alarms of the other days are kept
		PendingIntent pendingIntent = PendingIntent.getService(this, day, intent, PendingIntent.FLAG_CANCEL_CURRENT);

		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP counts in wall-clock milliseconds, matching getMilliseconds above, and wakes
		// the device to deliver the intent.
		am.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
	}
}
