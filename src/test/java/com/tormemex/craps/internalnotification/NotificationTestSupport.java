package com.tormemex.craps.internalnotification;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.activities.SplashScreenActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.stubserver.ServerStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/** What the notification tests share: the app's prefs, its alarms and notifications, and opening the app as a user does. */
public final class NotificationTestSupport {

    private static final List<LobbyActivity> lobbies = new ArrayList<>();

    private NotificationTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return app().getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A device that lets the app post notifications and set exact alarms (SDK 35), where the app was opened once. */
    public static void installedAndOpened() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idle();
    }

    public static ActivityController<LobbyActivity> startLobby() {
        return startLobby(new Intent(app(), LobbyActivity.class));
    }

    public static ActivityController<LobbyActivity> startLobby(Intent intent) {
        ActivityController<LobbyActivity> lobby = Robolectric.buildActivity(LobbyActivity.class, intent).setup();
        lobbies.add(lobby.get());
        idle();
        return lobby;
    }

    /** Opens a notification's tap (the splash, no server reachable) and the lobby the splash goes on to. */
    public static void tap(Notification notification) {
        ServerStandIn.stop();
        prefs().edit().putBoolean(Constants.IS_POLICY_ACCEPTED, true).commit();
        shadowOf(app()).clearNextStartedActivities();
        Robolectric.buildActivity(SplashScreenActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next;
        do {
            next = shadowOf(app()).getNextStartedActivity();
            if (next == null) {
                throw new AssertionError("the splash opened no lobby");
            }
        } while (!next.getComponent().getClassName().equals(LobbyActivity.class.getName()));
        startLobby(next);
    }

    /** Stops the timers the lobbies of the test left running (LobbyActivity never stops them). */
    public static void closeLobbies() throws Exception {
        for (LobbyActivity lobby : lobbies) {
            for (String name : new String[]{"timer", "buyerBonusTimer"}) {
                Field field = LobbyActivity.class.getDeclaredField(name);
                field.setAccessible(true);
                Timer timer = (Timer) field.get(lobby);
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
        lobbies.clear();
    }

    public static double balance() {
        return Double.parseDouble(prefs().getString("count", Constants.total_coins));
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
