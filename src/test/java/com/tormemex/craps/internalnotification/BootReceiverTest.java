package com.tormemex.craps.internalnotification;

import static com.tormemex.craps.activities.GameTestSupport.app;
import static com.tormemex.craps.activities.GameTestSupport.idle;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static com.tormemex.craps.internalnotification.NotificationTestSupport.alarmManager;
import static com.tormemex.craps.internalnotification.NotificationTestSupport.extras;
import static com.tormemex.craps.internalnotification.NotificationTestSupport.installedAndOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tormemex.craps.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootCompletedReschedulesTheDailySet() throws Exception {
        installedAndOpened();
        // the notifications setting is untouched: on, as the settings screens show it
        assertFalse(prefs().contains(Constants.IS_NOTIFICATIONS_ENABLED));
        long now = Calendar.getInstance().getTimeInMillis();

        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        List<String> dailyTitles = Arrays.asList("Daily bonus ready!", "We miss you!", "Free chips inside");
        List<ScheduledAlarm> alarms = alarmManager().getScheduledAlarms();
        assertEquals(3, alarms.size());
        for (int day = 1; day <= 3; day++) {
            ScheduledAlarm alarm = alarms.get(day - 1);
            assertEquals(Constants.ONE_DAY, extras(alarm).getStringExtra(Constants.NOTIFICATION_TYPE));
            assertTrue(dailyTitles.contains(extras(alarm).getStringExtra(Constants.NOTIFICATION_TITLE)));
            assertEquals("2000", extras(alarm).getStringExtra(Constants.NOTIFICATION_REWARD_COINS));
            assertTrue(Math.abs(alarm.triggerAtTime - (now + day * 86_400_000L)) < 120_000L);
        }
    }
}
