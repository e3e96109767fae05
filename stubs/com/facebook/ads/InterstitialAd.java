// Stand-in for Facebook Audience Network's InterstitialAd (interstitial ad). No network: the ad counts as loaded until destroyed;
// show() accepts the call and shows nothing. (No listener is set by the code, so none exists here.)
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return !destroyed;
    }

    public boolean show() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
