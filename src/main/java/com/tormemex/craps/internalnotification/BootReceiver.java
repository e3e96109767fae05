/*
 * Rebuilds the day's local notification alarms when this broadcast arrives, unless notifications
 * are switched off in preferences. It loads the stored DailyNotif pool and the Daily settings as
 * JSON and cancels the alarms SetAlarmNotification already holds. It then schedules
 * settings.getFrequency() notifications, picked at random from the pool and spaced by the settings
 * gap, each through SetAlarmNotification.scheduleNotification.
 */
package com.tormemex.craps.internalnotification;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.models.Daily;
import com.tormemex.craps.models.DailyNotif;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BootReceiver extends BroadcastReceiver {

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefEditor;
    AlarmManager mAlarmManager;

    private final Gson gson = new Gson();
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        prefs = context.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        prefEditor = prefs.edit();

        if (!prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true))
            return;

        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true)) {

            // Defaults to an empty JSON array, so a missing key parses to an empty list rather
            // than null.
            String data = gson.toJson(new ArrayList());
            String dailyNotificationData = prefs.getString("dailyNotification", data);
            List<DailyNotif> dailyNotifications = gson.fromJson(dailyNotificationData,
                    new TypeToken<ArrayList<DailyNotif>>() {
                    }.getType());

            // Cancelling first clears the stored request codes and restarts the request code
            // counter, so this run's alarms are not added on top of earlier ones.
            SetAlarmNotification.getInstance().cancelIfAnyAlarmStarted(mContext);

            prefEditor.putString(Constants.is_one_day, "1").commit();

            String dailyData = gson.toJson(new Daily());
            String daily = prefs.getString("dailySettings", dailyData);
            Daily settings = gson.fromJson(daily, Daily.class);

            // A frequency that is not an integer counts as zero, which schedules nothing.
            int noOfNotification = Utilities.isInteger(settings.getFrequency()) ? Integer.parseInt(settings.getFrequency()) : 0;

            if (noOfNotification != 0) {
                int count = 0;

                long startTime = Constants.ONE_DAY_TIME;
                boolean soundEnable;
                boolean badgeEnable;
                boolean colorEnable;

                while (count < noOfNotification) {
                    // The pool must be non-empty here, since Random.nextInt rejects a bound of
                    // zero; the same item may be picked more than once.
                    int index = new Random().nextInt(dailyNotifications.size());

                    // The JSON round trip gives a separate DailyNotif copy of the picked item.
                    String notificationJson = gson.toJson(dailyNotifications.get(index));
                    DailyNotif notification = gson.fromJson(notificationJson, DailyNotif.class);

                    // Offsets grow linearly: with a gap of 3600 and count 2, nextTime is
                    // ONE_DAY_TIME plus 7200, in the seconds that scheduleNotification expects.
                    long delayTime = settings.getGap() * count;

                    long nextTime = startTime + (delayTime);

                    // Each feature is on only for the first N notifications: a sound frequency of
                    // 2 with five notifications gives sound to counts 0 and 1 only.
                    if (count < settings.getSoundFrequency()) {
                        soundEnable = true;
                    } else {
                        soundEnable = false;
                    }

                    if (count < settings.getBadgeFrequency()) {
                        badgeEnable = true;
                    } else {
                        badgeEnable = false;
                    }

                    if (count < settings.getColorFrequency()) {
                        colorEnable = true;
                    } else {
                        colorEnable = false;
                    }
                    SetAlarmNotification.getInstance().scheduleNotification(mContext, nextTime, Constants.ONE_DAY
                            , notification.getTitle(), notification.getMessage(), String.valueOf(notification.getCoins()), soundEnable, badgeEnable, colorEnable);
                    count++;
                }
            }
        }
    }
}
