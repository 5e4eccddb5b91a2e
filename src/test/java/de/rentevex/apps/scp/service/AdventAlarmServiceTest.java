/*
 * Runs AdventAlarmService's intent handling under Robolectric. A notify action whose time has just
 * passed posts notification 100 for the given December day, and tapping it opens MainActivity. Old
 * times, missing extras and the schedule-all action with the service's dates leave no notification
 * or alarm behind.
 */
package de.rentevex.apps.scp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import de.rentevex.apps.scp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdventAlarmServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private void handle(Intent intent) {
        // handleIntent runs the service's work at once on the test thread, so results can be
        // asserted right after.
        Robolectric.buildIntentService(AdventAlarmService.class, intent).create().handleIntent();
    }

    /**
     * Boxed arguments let a null leave its extra out, which the missing-extra cases need.
     */
    private Intent notify(Long time, Integer day) {
        Intent intent = new Intent(AdventAlarmService.ACTION_NOTIFY_ADVENT_CALENDAR, null, app, AdventAlarmService.class);
        if (time != null) {
            intent.putExtra(AdventAlarmService.EXTRA_ADVENT_TIME, time.longValue());
        }
        if (day != null) {
            intent.putExtra(AdventAlarmService.EXTRA_ADVENT_DAY, day.intValue());
        }
        return intent;
    }

    @Test
    public void reminderWhenItsAlarmFiresNamesTheDayAndOpensTheApp() {
        // A time one second ago counts as the alarm firing now.
        handle(notify(System.currentTimeMillis() - 1000L, 5));

        Notification notification = shadowOf(notifications).getNotification(100);
        assertEquals("Adventskalender", shadowOf(notification).getContentTitle());
        assertEquals("Machen Sie auch heute am 5. Dezember beim Adventskalender mit!", shadowOf(notification).getContentText());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // The extra "notification" set to 3 tells MainActivity which screen to show.
        assertEquals(3, opens.getIntExtra("notification", -1));
    }

    @Test
    public void pastDaysAndMissingExtrasPostNothing() {
        // Two days ago is too late. The exact cut-off lies somewhere between one second and two
        // days and is not pinned by this test.
        handle(notify(System.currentTimeMillis() - 2 * 86400000L, 5));
        handle(notify(null, 5));
        // A future time with no day also posts nothing.
        handle(notify(System.currentTimeMillis() + 3600000L, null));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void schedulingAllWithTheGivenDatesSchedulesNothing() {
        handle(new Intent(AdventAlarmService.ACTION_SCHEDULE_ALL_ADVENT_CALENDER, null, app, AdventAlarmService.class));
        // The shadow AlarmManager must hold no alarm after the schedule-all action.
        assertTrue(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
    }
}
