package com.tormemex.craps.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tormemex.craps.remoteNotification.RemoteNotificationService;

/**
 * Registers the device for push messages when the game goes to the background.
 * The FCM token is kept where RemoteNotificationService keeps it.
 */
public class TormemexServiceRegisteration {

    public void registerForGcm(Context context, String flag) {
        final Context appContext = context.getApplicationContext();
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String token) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
                editor.putString(RemoteNotificationService.REG_ID, token);
                editor.commit();
            }
        });
    }
}
