/*
 * Receives Firebase Cloud Messaging callbacks. On a new registration token it saves the token in
 * the default shared preferences. On each incoming message it reads the "title", "body" and
 * "coins" entries of the data payload, stores the parsed coin amount in the app preferences, and
 * posts a high-importance notification that opens LobbyActivity. The notification uses a custom
 * RemoteViews layout that is looked up by resource name at run time. It is posted under a fixed
 * id, so a newer message replaces the one already shown.
 */
package com.tormemex.craps.remoteNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.common.Constants;

public class RemoteNotificationService extends FirebaseMessagingService {

    /**
     * Preference key for the raw token, written to the default shared preferences rather than the
     * Constants.PREFERENCE_NAME file that holds the coin amount.
     */
    public static final String REG_ID = "regId";
    private static final String TAG = RemoteNotificationService.class.getSimpleName();
    public  Context mContext;
    /**
     * Set by the asynchronous getToken() listeners; onNewToken persists its token argument, not
     * this field.
     */
    private String refreshedToken = "";

    /**
     * The Android system creates services through this no-argument constructor.
     */
    public RemoteNotificationService() {
    }

    public RemoteNotificationService(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.d("NEW_TOKEN", token);

        // On success, both the success listener and the completion listener assign the same
        // result. On failure, only the message is logged and refreshedToken keeps its earlier
        // value.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String currentToken) {
                refreshedToken = currentToken;


            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                // Concatenating with "" turns a null localized message into the text "null"
                // instead of passing null to Log.e.
                Log.e(TAG, "" + e.getLocalizedMessage());
            }
        }).addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful())
                    refreshedToken = task.getResult();

            }
        });
        // This runs without waiting for the getToken() task and persists the token handed to this
        // callback; commit() writes synchronously and returns only after the write finishes.
        SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(this).edit();
        preferences.putString(REG_ID, token);
        preferences.commit();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        System.out.println("onMessageReceived......");

        // Every field comes from the data map, so a message carrying only a notification payload
        // yields null for body and coins; a missing or empty title falls back to the app name.
        String title = remoteMessage.getData().get("title");
        if(title == null || title.equalsIgnoreCase("")){
            title = getResources().getString(R.string.app_name);
        }
        String message = remoteMessage.getData().get("body");
        String coinsText = null;

        // amount stays 0 when "coins" is absent or not an integer, because Integer.parseInt(null)
        // also throws NumberFormatException. For example, "250" stores 250 and "abc" stores 0.
        int amount = 0;
        try{
            amount = Integer.parseInt(remoteMessage.getData().get("coins"));
        }catch(NumberFormatException e){
            e.printStackTrace();
        }

        // The raw string is kept only for the log line below.
        coinsText = remoteMessage.getData().get("coins");
        System.out.println("Roulette title : " + title + " message : " + message + "Remote Message : " + coinsText);
        System.out.println("Package Name : " + getPackageName());

        SharedPreferences pref = getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        Resources resources = getResources();
        // Request code 1 with the same intent means every message targets the same PendingIntent.
        // From API 31 a mutability flag is required, so FLAG_MUTABLE is used there; older versions
        // use FLAG_CANCEL_CURRENT to replace any earlier one.
        Intent notificationIntent = new Intent(this, LobbyActivity.class);

        PendingIntent intent;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_MUTABLE);

        }else{
            intent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        }

        try {
            // This overwrites the previously stored amount before the notification is shown,
            // including writing 0 when parsing failed.
            pref.edit().putInt(Constants.NOTIFICATION_AMOUNT, amount).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // getIdentifier returns 0 when no resource with that name and type exists in the package.
        int smallIcon = resources.getIdentifier("craps_silhoutte_icon", "drawable", getPackageName());
        int layoutCustom = resources.getIdentifier("custom_notification", "layout", getPackageName());
        int titleTextView = resources.getIdentifier("title", "id", getPackageName());
        int messageTextView = resources.getIdentifier("text", "id", getPackageName());
        // notify() with an id already in use updates that notification, so only the latest message
        // stays visible.
        int notificationId = 1234;


        RemoteViews customViews = new RemoteViews(getPackageName(), layoutCustom);
        customViews.setTextViewText(titleTextView, title);
        customViews.setTextViewText(messageTextView, message);

        String CHANNEL_ID = "ROUAD_channel_3";

        NotificationManager notificationManager;

        // getSystemService(Class) exists from API 23; older devices use the string service name
        // and a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager = this.getSystemService(NotificationManager.class);
        } else {
            notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Channels are needed from API 26. Registering the same id on every message keeps the
        // settings the user already chose for that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "Roulette";
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setShowBadge(true);
            mChannel.setLightColor(Color.BLUE);
            notificationManager.createNotificationChannel(mChannel);
        }

        System.out.println("Icon Silhotte : " + smallIcon);

        // setSound(null) is superseded by the setSound call below. From API 26 the channel, not
        // the builder, decides the sound.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                            .setSmallIcon(smallIcon)
                            .setContent(customViews)
                .setContentIntent(intent)
                .setContentTitle(title)
                .setContentText(message)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setSound(null)
                .setChannelId(CHANNEL_ID);

        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));


        // The badge count is always 1, however many messages have arrived.
        builder.setNumber(1);

        Notification notification = builder.build();
        // Assigning the content intent again and adding FLAG_AUTO_CANCEL makes a tap open the
        // lobby and dismiss the notification; when is stamped with the posting time.
        notification.contentIntent = intent;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.when = System.currentTimeMillis();

        notificationManager.notify(notificationId, notification);
    }
}
