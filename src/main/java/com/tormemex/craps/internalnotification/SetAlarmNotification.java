/*
 * Schedules and cancels alarm broadcasts that LocalNotificationReceiver turns into notifications.
 * Every scheduled alarm takes a fresh request code from a static counter. The code is appended to
 * a JSON list in preferences, so cancelIfAnyAlarmStarted can later rebuild and cancel each
 * matching PendingIntent, then empty the list and reset the counter. scheduleNotification places
 * an alarm a number of seconds from now, while scheduleOccasionNotification targets a month, day
 * and time this year or next. All state is static, so every caller shares the counter, the cached
 * preferences and the code list.
 */
package com.tormemex.craps.internalnotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SetAlarmNotification {

    private static SetAlarmNotification instance = null;

    private static SharedPreferences prefs;
    private static final Gson gson = new Gson();
    private static ArrayList<Integer> notificationRequestCodes;

    /**
     * Incremented before each use, so the first alarm after a reset gets code 1001; the value
     * lives only in memory, while the stored list persists in preferences.
     */
    private static int requestCode = 1000;

    public static SetAlarmNotification getInstance() {
        if (instance == null)
            instance = new SetAlarmNotification();
        return instance;
    }

    public void cancelIfAnyAlarmStarted(Context mContext) {
        // The file name is the package name followed by PREFERENCE_NAME; every method of this
        // class opens the same file.
        String prefName = mContext.getPackageName() + Constants.PREFERENCE_NAME;
        prefs = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);

        String requestCodes = gson.toJson(new ArrayList<Integer>());
        notificationRequestCodes = gson.fromJson(
                prefs.getString(Constants.NOTIFICATION_REQUEST_CODES, requestCodes),
                new TypeToken<ArrayList<Integer>>(){}.getType());

        for (int i = 0 ; i < notificationRequestCodes.size(); i++) {
            // A broadcast PendingIntent matches by component and request code, not by extras, so a
            // bare intent with the stored code finds the one the alarm holds; cancelling it means
            // the alarm can no longer deliver it.
            Intent intent = new Intent(mContext, LocalNotificationReceiver.class);

            PendingIntent pendingIntent;

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(mContext, notificationRequestCodes.get(i), intent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(mContext, notificationRequestCodes.get(i), intent, PendingIntent.FLAG_CANCEL_CURRENT);
            }

            pendingIntent.cancel();
        }

        // An empty code list is written back and the counter is reset, so the next scheduled alarm
        // starts again at 1001.
        notificationRequestCodes.clear();
        String selectedRequestCodes = gson.toJson(notificationRequestCodes);

        prefs.edit().putString(Constants.NOTIFICATION_REQUEST_CODES, selectedRequestCodes)
                .commit();

        requestCode = 1000;

        System.out.println("Craps cancelAllNotifications notification code : " + notificationRequestCodes);
    }

    public void scheduleNotification(Context context, long secondsFromNow, String type
            , String title, String message, String rewardCoins
            , boolean sound, boolean badge, boolean color) {

        // The cast applies before the division and the remainder is dropped: 150 seconds gives 2
        // minutes, and anything under 60 gives 0.
        int min = (int) secondsFromNow / 60;

        requestCode++;

        String prefName = context.getPackageName() + Constants.PREFERENCE_NAME;
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

        String requestCodes = gson.toJson(new ArrayList<Integer>());
        notificationRequestCodes = gson.fromJson(
                prefs.getString(Constants.NOTIFICATION_REQUEST_CODES, requestCodes),
                new TypeToken<ArrayList<Integer>>(){}.getType());

        // The code is stored before the alarm is set, so it is listed even if no alarm is placed
        // below.
        notificationRequestCodes.add(requestCode);
        String selectedRequestCodes = gson.toJson(notificationRequestCodes);

        prefs.edit().putString(Constants.NOTIFICATION_REQUEST_CODES, selectedRequestCodes)
                .commit();

        System.out.println("Craps scheduleNotification notification code : " + notificationRequestCodes);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));

        // Timed notifications snap to the start of a minute: at 10:15:42 with min 90 the alarm is
        // set for 11:45:00, while other types keep the seconds and fire at 11:45:42.
        if (type.equalsIgnoreCase(Constants.TIMED_NOTIFICATION)) {
            calendar.set(Calendar.SECOND, 0);
        } else {
            calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
        }

        calendar.add(Calendar.MINUTE, min);

        Intent i = new Intent(context, LocalNotificationReceiver.class);
        i.putExtra(Constants.NOTIFICATION_TITLE, title);
        i.putExtra(Constants.NOTIFICATION_MESSAGE, message);
        i.putExtra(Constants.NOTIFICATION_REWARD_COINS, rewardCoins);
        i.putExtra(Constants.NOTIFICATION_TYPE, type);
        i.putExtra(Constants.NOTIFICATION_SOUND, sound);
        i.putExtra(Constants.NOTIFICATION_BADGE, badge);
        i.putExtra(Constants.NOTIFICATION_COLOR, color);
        // LocalNotificationReceiver reads this extra back as its content intent request code and
        // as the value it removes from its stored list.
        i.putExtra(Constants.NOTIFICATION_REQUEST_CODE, requestCode);
        PendingIntent contentIntent;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Using requestCode as the PendingIntent request code keeps each alarm separate;
            // reusing a code would replace that alarm.
            contentIntent = PendingIntent.getBroadcast(context, requestCode, i, PendingIntent.FLAG_MUTABLE);
        } else {
            contentIntent = PendingIntent.getBroadcast(context, requestCode, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android S and later an alarm is set only when exact alarms are allowed; otherwise
            // this call schedules nothing.
            if (alarmManager.canScheduleExactAlarms()) {
                try {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // setExactAndAllowWhileIdle lets the wakeup alarm fire at the exact time
                        // even while the device is idle.
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), contentIntent);
                    } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), contentIntent);
                    } else {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), contentIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Below S no permission check is made, and the newest exact-alarm API the version
            // offers is used.
            try {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), contentIntent);
                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), contentIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), contentIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The log shows whole minutes after truncation, not the seconds passed in.
        System.out.println("Type : " + type + "Minutes : " + min);
    }

    public void scheduleOccasionNotification(Context context, int month, int day, int hour, int minute, String type
            , String title, String message, String rewardCoins
            , boolean sound, boolean badge, boolean color) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // minutesToTargetDate takes day, month, year, hour and minute in that order, the reverse
        // of this method's month and day parameters.
        long minutesToDate = Utilities.minutesToTargetDate(day, month, currentYear, hour, minute);

        // date already passed this year, target next year's occurrence
        if (minutesToDate <= 0) {
            minutesToDate = Utilities.minutesToTargetDate(day, month, currentYear + 1, hour, minute);
        }

        // Occasion alarms draw from the same counter and code list as scheduleNotification, so
        // cancelIfAnyAlarmStarted cancels them too.
        requestCode++;

        String prefName = context.getPackageName() + Constants.PREFERENCE_NAME;
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

        String requestCodes = gson.toJson(new ArrayList<Integer>());
        notificationRequestCodes = gson.fromJson(
                prefs.getString(Constants.NOTIFICATION_REQUEST_CODES, requestCodes),
                new TypeToken<ArrayList<Integer>>(){}.getType());
        notificationRequestCodes.add(requestCode);
        String selectedRequestCodes = gson.toJson(notificationRequestCodes);

        prefs.edit().putString(Constants.NOTIFICATION_REQUEST_CODES, selectedRequestCodes)
                .commit();

        System.out.println("Craps Occasion Notification code : " + notificationRequestCodes);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
        // The calendar keeps the current seconds and adds the whole minute offset cast to int; a
        // year is about 525,600 minutes, well within int range.
        calendar.add(Calendar.MINUTE, (int) minutesToDate);

        Intent i = new Intent(context, LocalNotificationReceiver.class);
        i.putExtra(Constants.NOTIFICATION_TITLE, title);
        i.putExtra(Constants.NOTIFICATION_MESSAGE, message);
        i.putExtra(Constants.NOTIFICATION_REWARD_COINS, rewardCoins);
        i.putExtra(Constants.NOTIFICATION_REWARD_COINS, rewardCoins);
        i.putExtra(Constants.NOTIFICATION_TYPE, type);
        i.putExtra(Constants.NOTIFICATION_SOUND, sound);
        i.putExtra(Constants.NOTIFICATION_BADGE, badge);
        i.putExtra(Constants.NOTIFICATION_COLOR, color);
        i.putExtra(Constants.NOTIFICATION_REQUEST_CODE, requestCode);
        PendingIntent contentIntent;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getBroadcast(context, requestCode, i, PendingIntent.FLAG_MUTABLE);
        } else {
            contentIntent = PendingIntent.getBroadcast(context, requestCode, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The same scheduling rules as scheduleNotification apply: on S and later, exact alarms
        // are set only when permitted.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                try {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                                contentIntent);
                    } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), contentIntent);
                    } else {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), contentIntent);
                    }
                } catch (Exception e) {
                }
            }
        } else {
            try {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                            contentIntent);
                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), contentIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), contentIntent);
                }
            } catch (Exception e) {
            }
        }

        System.out.println("Type : " + type + "Minutes : " + minute);
    }

}
