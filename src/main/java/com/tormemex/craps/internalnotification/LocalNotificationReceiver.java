/*
 * Posts a local notification when a scheduled alarm broadcast arrives. onReceive copies the title,
 * message, reward coins, the sound, badge and color flags, and the request code from the intent
 * extras into fields. startNotification then builds a custom-layout notification that opens
 * SplashScreenActivity, stores the reward amount in preferences, and drops the fired request code
 * from the stored code list. A broadcast for the exact-alarm permission change only shows a toast.
 */
package com.tormemex.craps.internalnotification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.SplashScreenActivity;
import com.tormemex.craps.common.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class LocalNotificationReceiver extends BroadcastReceiver {

    /**
     * These defaults are used only when the intent carries no extras; otherwise every field is
     * overwritten, with missing keys read as null, false or 0.
     */
    private String notificationTitle = "Roulette";
    private String notificationMessage = "Your bonus is ready!!";
    private String notificationRewardCoins;
    private String notificationType;
    private boolean notificationSound;
    private boolean notificationBadge;
    private boolean notificationColor;
    private NotificationCompat.Builder builder;
    private PendingIntent contentIntent;
    private int notificationRequestCode;
    private SharedPreferences prefs;
    private static Gson gson = new Gson();
    /**
     * Static, so it is shared by every receiver instance; it is reloaded from preferences before
     * each use.
     */
    private static ArrayList<Integer> notificationRequestCodes;

    @Override
    public void onReceive(Context context, Intent intent) {

        System.out.println("Local Notification Service....");

        prefs = context.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);

        if (intent != null && intent.getExtras() != null) {
            notificationTitle = intent.getExtras().getString(Constants.NOTIFICATION_TITLE);
            notificationMessage = intent.getExtras().getString(Constants.NOTIFICATION_MESSAGE);
            notificationRewardCoins = intent.getExtras().getString(Constants.NOTIFICATION_REWARD_COINS);
            notificationType = intent.getExtras().getString(Constants.NOTIFICATION_TYPE);
            notificationSound = intent.getExtras().getBoolean(Constants.NOTIFICATION_SOUND);
            notificationBadge = intent.getExtras().getBoolean(Constants.NOTIFICATION_BADGE);
            notificationColor = intent.getExtras().getBoolean(Constants.NOTIFICATION_COLOR);
            notificationRequestCode = intent.getExtras().getInt(Constants.NOTIFICATION_REQUEST_CODE);
        }

        // Checked after the extras are read, so a permission broadcast that carries extras still
        // sets the fields but posts nothing.
        if (Objects.equals(intent.getAction(), AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED)) {
            Toast.makeText(context, "RECEIVED ALARM PERMISSION", Toast.LENGTH_LONG).show();
            return;
        }

        startNotification(context);
    }

    private void startNotification(Context context) {
        //Open App
        Intent intent = new Intent(context, SplashScreenActivity.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code makes this tap PendingIntent distinct per alarm, so notifications
            // do not share one content intent.
            contentIntent = PendingIntent.getActivity(context, notificationRequestCode, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(context, notificationRequestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        // parseInt needs the reward extra to be a decimal integer string; null or other text
        // throws NumberFormatException before anything is posted.
        prefs.edit().putInt(Constants.NOTIFICATION_AMOUNT, Integer.parseInt(notificationRewardCoins))
                .commit();

        Resources res = context.getResources();
        // Resources are looked up by name at run time; getIdentifier returns 0 when a name is not
        // found.
        int smallIcon = res.getIdentifier("craps_silhoutte_icon", "drawable", context.getPackageName());
        int customNotificationLayout = res.getIdentifier("custom_notification", "layout", context.getPackageName());
        int titleId = res.getIdentifier("title", "id", context.getPackageName());
        int textId = res.getIdentifier("text", "id", context.getPackageName());
        RemoteViews views = new RemoteViews(context.getPackageName(), customNotificationLayout);
        views.setTextViewText(titleId, notificationTitle);
        views.setTextViewText(textId, notificationMessage);

        // Without the color flag the layout is transparent with black text; with it the gradient
        // background is paired with white text.
        if (!notificationColor) {
            views.setInt(R.id.layout, "setBackgroundColor", Color.TRANSPARENT);
            views.setTextColor(titleId, Color.BLACK);
            views.setTextColor(textId, Color.BLACK);
        } else {
            views.setInt(R.id.layout, "setBackgroundResource", R.drawable.gradient_transparent);
            views.setTextColor(titleId, Color.WHITE);
            views.setTextColor(textId, Color.WHITE);
        }

        NotificationManager notificationManager;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager = context.getSystemService(NotificationManager.class);
        } else {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        String channelId;

        // Each of the four sound and badge combinations gets its own channel id, because on
        // Android O and later a channel's sound and badge settings are fixed once it exists.
        if (notificationBadge && notificationSound) {
            channelId = "CRAPS_channel_1";
        } else if (notificationSound) {
            channelId = "CRAPS_channel_2";
        } else if (notificationBadge) {
            channelId = "CRAPS_channel_3";
        } else {
            channelId = "CRAPS_channel_4";
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, "CRAPS", importance);

            if (notificationBadge)
                mChannel.setShowBadge(true);
            else
                mChannel.setShowBadge(false);

            mChannel.setLightColor(Color.BLUE);

            // Clearing the channel sound makes the channel silent; otherwise it keeps the system
            // default notification sound.
            if (!notificationSound)
                mChannel.setSound(null, null);

            notificationManager.createNotificationChannel(mChannel);
        }

        // The builder sound starts as null and is set below only when sound is on; on versions
        // before O this builder setting, not the channel, decides the sound.
        builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContent(views)
                .setTicker(notificationTitle)
                .setContentIntent(contentIntent)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMessage)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setSound(null)
                .setChannelId(channelId);

        if (notificationSound) {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            if (builder != null) {
                builder.setSound(soundUri);
            }
        }

        if (builder != null) {
            builder.setNumber(1);
        }

        try {
            if (builder != null) {
                Notification notification = builder.build();
                notification.contentIntent = contentIntent;
                // FLAG_AUTO_CANCEL removes the notification once it is tapped.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.when = java.lang.System.currentTimeMillis();

                if (notificationManager != null) {
                    // The id is the current time in seconds modulo Integer.MAX_VALUE, for example
                    // 5,000,000 ms gives id 5000, so notifications posted in different seconds do
                    // not replace each other.
                    notificationManager.notify((int) (new Date().getTime() / 1000 % Integer.MAX_VALUE), notification);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        String requestCodes = gson.toJson(new ArrayList<Integer>());
        notificationRequestCodes = gson.fromJson(
                prefs.getString(Constants.NOTIFICATION_REQUEST_CODES, requestCodes),
                new TypeToken<ArrayList<Integer>>(){}.getType());

        // Integer.valueOf forces remove(Object), deleting the code by value; a plain int would be
        // taken as a list index.
        notificationRequestCodes.remove(Integer.valueOf(notificationRequestCode));
        String selectedRequestCodes = gson.toJson(notificationRequestCodes);

        prefs.edit().putString(Constants.NOTIFICATION_REQUEST_CODES, selectedRequestCodes)
                .commit();

        System.out.println("Craps startNotification notification code : " + notificationRequestCodes);
    }
}
