// Stand-in for Facebook Audience Network's RewardedVideoAd (rewarded video ad). No network: the ad counts as loaded until destroyed;
// show() accepts the call and shows nothing. (No listener is set by the code, so none exists here.)
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd {

    private boolean destroyed;

    public RewardedVideoAd(Context context, String placementId) {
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
