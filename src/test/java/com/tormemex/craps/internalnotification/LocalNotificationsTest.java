package com.tormemex.craps.internalnotification;

import static com.tormemex.craps.activities.GameTestSupport.app;
import static com.tormemex.craps.activities.GameTestSupport.balance;
import static com.tormemex.craps.activities.GameTestSupport.click;
import static com.tormemex.craps.activities.GameTestSupport.closeLobbies;
import static com.tormemex.craps.activities.GameTestSupport.idle;
import static com.tormemex.craps.activities.GameTestSupport.openLobby;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static com.tormemex.craps.internalnotification.NotificationTestSupport.alarmManager;
import static com.tormemex.craps.internalnotification.NotificationTestSupport.alarms;
import static com.tormemex.craps.internalnotification.NotificationTestSupport.extras;
import static com.tormemex.craps.internalnotification.NotificationTestSupport.installedAndOpened;
import static com.tormemex.craps.internalnotification.NotificationTestSupport.postedNotifications;
import static com.tormemex.craps.internalnotification.NotificationTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.common.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {

    private static final long MINUTE = 60_000L;

    @Before
    public void setUp() throws Exception {
        installedAndOpened();
        prefs().edit().putString("count", "100").commit();
    }

    @After
    public void tearDown() throws Exception {
        closeLobbies();
    }

    @Test
    public void leavingTheLobbyWithALowBalanceSchedulesEachKindOfNotification() {
        long now = Calendar.getInstance().getTimeInMillis();
        openLobby().pause().stop();

        ScheduledAlarm special = alarmTitled("Free Chips!");
        assertEquals(AlarmManager.RTC_WAKEUP, special.type);
        assertTrue(special.allowWhileIdle);
        assertNear(now + 2 * MINUTE, special.triggerAtTime);
        assertEquals("1000", extras(special).getStringExtra(Constants.NOTIFICATION_REWARD_COINS));
        assertEquals(LocalNotificationReceiver.class.getName(), extras(special).getComponent().getClassName());

        List<ScheduledAlarm> hourly = alarms(Constants.ONE_HOUR);
        assertEquals(1, hourly.size());
        assertNear(now + 60 * MINUTE, hourly.get(0).triggerAtTime);

        List<ScheduledAlarm> timed = alarms(Constants.TIMED_NOTIFICATION);
        assertEquals(4, timed.size());
        for (ScheduledAlarm alarm : timed) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            assertTrue(at.getTime().toString(), at.get(Calendar.HOUR_OF_DAY) == 10 || at.get(Calendar.HOUR_OF_DAY) == 19);
            assertEquals(0, at.get(Calendar.MINUTE));
        }

        assertEquals(4, alarms(Constants.OCCASION_NOTIFICATION).size());

        boolean dailyInThreeDays = false;
        for (ScheduledAlarm alarm : alarms(Constants.ONE_DAY)) {
            dailyInThreeDays |= Math.abs(alarm.triggerAtTime - (now + 3 * 24 * 60 * MINUTE)) < 2 * MINUTE;
        }
        assertTrue(dailyInThreeDays);

        openLobby().pause().stop();
        assertEquals("the next hourly one waits an hour", 1, alarms(Constants.ONE_HOUR).size());
        assertNear(now + 60 * MINUTE, prefs().getLong("time_notification_1_hour", 0));
    }

    @Test
    public void leavingTheTableWithALowBalanceSchedulesTheFreeChipsNotification() {
        long now = Calendar.getInstance().getTimeInMillis();
        Robolectric.buildActivity(GamePlayActivity.class).setup().pause().stop();

        assertNear(now + 2 * MINUTE, alarmTitled("Free Chips!").triggerAtTime);
    }

    @Test
    public void aFiredAlarmPostsItsNotificationAndTheNextLobbyStartCreditsItsChipsOnce() {
        openLobby().pause().stop();
        alarmManager().fireAlarm(alarmTitled("Free Chips!"));
        idle();

        List<Notification> posted = postedNotifications();
        assertEquals(1, posted.size());
        assertEquals("Free Chips!", shadowOf(posted.get(0)).getContentTitle());
        assertEquals("Running low? 1000 free chips are waiting for you at the table!", shadowOf(posted.get(0)).getContentText());

        double before = balance();
        tap(posted.get(0));
        assertEquals(before + 1000, balance(), 0);
        assertEquals("1000 Free Chips Added", ShadowToast.getTextOfLatestToast());
        openLobby();
        assertEquals(before + 1000, balance(), 0);
    }

    @Test
    public void withNotificationsSwitchedOffInSettingsNothingIsScheduled() {
        ActivityController<LobbyActivity> lobby = openLobby();
        click(lobby.get(), LobbyActivity.IV_ID_SETTING);
        Fragment settings = lobby.get().getSupportFragmentManager().findFragmentByTag("CrapsSettingPopup");
        settings.getView().findViewById(88).performClick();
        int scheduledBefore = alarmManager().getScheduledAlarms().size();

        lobby.pause().stop();
        openLobby().pause().stop();
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        assertFalse(prefs().getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true));
        assertEquals(scheduledBefore, alarmManager().getScheduledAlarms().size());
    }

    @Test
    public void theExactAlarmPermissionBroadcastPostsNothing() {
        new LocalNotificationReceiver().onReceive(app(), new Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED));
        assertEquals("RECEIVED ALARM PERMISSION", ShadowToast.getTextOfLatestToast());
        assertTrue(postedNotifications().isEmpty());
    }

    private static ScheduledAlarm alarmTitled(String title) {
        for (ScheduledAlarm alarm : alarmManager().getScheduledAlarms()) {
            if (title.equals(extras(alarm).getStringExtra(Constants.NOTIFICATION_TITLE))) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm titled " + title);
    }

    private static void assertNear(long expected, long actual) {
        assertTrue("expected about " + expected + " but was " + actual, Math.abs(actual - expected) < 2 * MINUTE);
    }
}
