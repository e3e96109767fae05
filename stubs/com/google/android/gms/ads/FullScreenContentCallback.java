// Stand-in for Google Mobile Ads' (AdMob) FullScreenContentCallback: concrete no-op methods (callers call super).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
