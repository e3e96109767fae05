/*
 * Holds one Facebook interstitial ad and one rewarded video ad per app, built from placement IDs
 * in AdConstants, shows each only once it has loaded, and releases both in onDestroy.
 */
package com.tormemex.Advertisements;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;

public class FacebookAdvertisement {
    public static FacebookAdvertisement instance;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    private Activity appActivity = null;
    private String TAG = "Facebook Ad";

    public static FacebookAdvertisement getInstance() {
        if (instance == null) {
            instance = new FacebookAdvertisement();
        }
        return instance;
    }

    public void initialiseSdk(Activity activity) {
        appActivity = activity;
        // Both ads are built against the stored activity; initialiseSdk must run before either
        // show method can do anything.
        interstitialAd = new InterstitialAd(appActivity, AdConstants.FACEBOOK_INTERTENTIAL_PLACEMENT_ID);
        rewardedVideoAd = new RewardedVideoAd(appActivity, AdConstants.FACEBOOK_VIDEO_PLACEMENT_ID);
        setIntertialListener();
        setVideoListener();
    }

    private void setIntertialListener() {

    }

    private void setVideoListener() {

    }

    public void showFacebookIntertential() {
        // Shows nothing unless the ad exists and reports that it has loaded.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public void showFacebookVideoAd() {
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.show();
        }
    }

    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The rewarded ad is set to null after destroy, so a later showFacebookVideoAd stops at
        // its null check.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }
}
