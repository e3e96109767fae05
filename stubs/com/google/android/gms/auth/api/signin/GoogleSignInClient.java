// Stand-in for Google Sign-In's GoogleSignInClient: silentSignIn() succeeds with the local stand-in account, as a
// completed real play-services-tasks Task. getSignInIntent() gives an Intent for the sign-in screen (action
// "com.google.android.gms.auth.stand_in.SIGN_IN"); no app on this machine answers it.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {

    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        return Tasks.forResult(GoogleSignIn.signIn(activity));
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.stand_in.SIGN_IN").setPackage(activity.getPackageName());
    }
}
