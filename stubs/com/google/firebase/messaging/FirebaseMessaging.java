// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: getToken() gives a completed (real play-services-tasks)
// Task holding a token made on this machine (a random UUID kept for the life of the process). Nothing is registered.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {

    private static final String TOKEN = UUID.randomUUID().toString();
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
