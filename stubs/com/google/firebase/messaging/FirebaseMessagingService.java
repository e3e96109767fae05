// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: an Android Service whose subclass is told of a new
// token (onNewToken) and of a received message (onMessageReceived). No push server reaches this machine; a test
// delivers a message by calling onMessageReceived(new RemoteMessage(data)) on the created service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public FirebaseMessagingService() {
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
