// Stand-in for Google Sign-In's GoogleSignInAccount: the local stand-in account that a silent sign-in gives
// (no Google account exists on this machine).
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    GoogleSignInAccount() {
    }
}
