package com.tormemex.craps.internalnotification;

import static com.tormemex.craps.activities.GameTestSupport.app;
import static com.tormemex.craps.activities.GameTestSupport.idleFor;
import static com.tormemex.craps.activities.GameTestSupport.launch;
import static com.tormemex.craps.activities.GameTestSupport.openLobby;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static com.tormemex.craps.activities.GameTestSupport.started;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.activities.SplashScreenActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.stubserver.ServerStandIn;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

/** What the notification tests share besides GameTestSupport: the app's alarms and notifications, and a user's tap on one. */
public final class NotificationTestSupport {

    private NotificationTestSupport() {
    }

    /** A device that lets the app post notifications and set exact alarms (SDK 35), where the app was opened once. */
    public static void installedAndOpened() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch();
    }

    /** Opens a notification's tap (the splash, no server reachable) and the lobby the splash goes on to. */
    public static void tap(Notification notification) {
        ServerStandIn.stop();
        prefs().edit().putBoolean(Constants.IS_POLICY_ACCEPTED, true).commit();
        shadowOf(app()).clearNextStartedActivities();
        Robolectric.buildActivity(SplashScreenActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
        idleFor(10000);
        List<Intent> lobbies = started(LobbyActivity.class);
        assertFalse("the splash opened no lobby", lobbies.isEmpty());
        openLobby(lobbies.get(0));
    }

    public static List<Notification> postedNotifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    public static ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    public static List<ShadowAlarmManager.ScheduledAlarm> alarms(String type) {
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarmManager().getScheduledAlarms()) {
            if (type.equals(extras(alarm).getStringExtra(Constants.NOTIFICATION_TYPE))) {
                found.add(alarm);
            }
        }
        return found;
    }

    public static Intent extras(ShadowAlarmManager.ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent();
    }
}
