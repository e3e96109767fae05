// Stand-in for Google Sign-In's GoogleSignIn. No Google account exists on this machine: nobody is signed in until a
// silent sign-in (GoogleSignInClient.silentSignIn) gives the local stand-in account; from then on it is the last
// signed-in account. Kept in the app's SharedPreferences (like the real library), so a new app install starts signed out.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public final class GoogleSignIn {

    private static final String PREFERENCES = "stand_in_google_sign_in";
    private static final String SIGNED_IN = "signed_in";

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        boolean signedIn = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(SIGNED_IN, false);
        return signedIn ? new GoogleSignInAccount() : null;
    }

    public static boolean hasPermissions(GoogleSignInAccount account) {
        return account != null;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    static GoogleSignInAccount signIn(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(SIGNED_IN, true).commit();
        return new GoogleSignInAccount();
    }
}
