/*
 * Runs AppLovin MAX mediation for one interstitial and one rewarded ad behind a shared object.
 * After the SDK reports it is initialized, each ad is created, given its listener and loaded, in
 * that order. When an ad is hidden or fails to display, it loads again on the UI thread; when it
 * fails to load, it tries again after three seconds. A completed rewarded video grants a coin
 * amount chosen at startup, and an interstitial shown with the scene "Lobby" returns to
 * LobbyActivity once it is hidden.
 */
package com.tormemex.Advertisements;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.common.Constants;

public class MaxAdvertisement {
    private static MaxAdvertisement instance;
    private MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public Activity appActivity = null;
    private String amountGivenString;
    private String adScene = "";
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefEditor;

    public static MaxAdvertisement getInstance() {
        if (instance == null) {
            instance = new MaxAdvertisement();
        }
        return instance;
    }

    /**
     * The reward amount is fixed here from a saved preference: a buyer gets "1500" and anyone else
     * "1000". onRewardedVideoCompleted parses this value later.
     */
    public void initialiseSdk(Activity activity) {
        appActivity = activity;
        try {
            prefs = appActivity.getSharedPreferences("myPrefs",
                    Context.MODE_PRIVATE);
            prefEditor = prefs.edit();
            if (prefs.getBoolean(Constants.IS_BUYER, false)) {
                amountGivenString = String.valueOf(1500);
            } else {
                amountGivenString = "" + 1000;
            }
            // The mediation provider is set on the SDK handle before the SDK is initialized.
            AppLovinSdk.getInstance(appActivity).setMediationProvider("max");
            AppLovinSdk.initializeSdk(appActivity);
            AppLovinSdk.initializeSdk(appActivity, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                    createInterstitialAd();
                    initMaxInterstitialListener();
                    createRewardedAd();
                    initMaxRewardListener();
                }
            });
        } catch (Exception e) {
        }
    }

    private void createInterstitialAd() {
        try {
            interstitialAd = new MaxInterstitialAd(AdConstants.MAX_INTERTENTIAL_PLACEMENT_ID, appActivity);
        } catch (Exception e) {
        }
    }

    private void createRewardedAd() {
        try {
            rewardedAd = MaxRewardedAd.getInstance(AdConstants.MAX_VIDEO_PLACEMENT_ID, appActivity);
        } catch (Exception e) {
        }
    }

    private void initMaxInterstitialListener() {
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Loads the next interstitial as soon as this one closes, on the UI thread.
                appActivity.runOnUiThread(() -> interstitialAd.loadAd());
                if (ad.getAdUnitId().equals(AdConstants.MAX_INTERTENTIAL_PLACEMENT_ID)) {
                    // The comparison ignores case. With scene "Lobby", closing the ad updates the
                    // session field, then opens LobbyActivity with CLEAR_TOP and finishes the
                    // current activity. Any other scene leaves the user where they are.
                    if (!adScene.equalsIgnoreCase("") && adScene.equalsIgnoreCase("Lobby")) {
                        Advertisement.getInstance(appActivity).updateSessionFieldOnAdDisplay();

                        Intent intent = new Intent(appActivity, LobbyActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        appActivity.startActivity(intent);
                        appActivity.finish();
                    }
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Tries to load again after 3000 ms and keeps doing so after every failure.
                // Handler() with no looper binds to the current thread's looper.
                new Handler().postDelayed(() -> appActivity.runOnUiThread(() -> interstitialAd.loadAd()), 3000);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                appActivity.runOnUiThread(() -> interstitialAd.loadAd());
            }
        });
        // First interstitial load, started once the listener is in place.
        appActivity.runOnUiThread(() -> interstitialAd.loadAd());
    }

    private void initMaxRewardListener() {
        rewardedAd.setListener(new MaxRewardedAdListener() {

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                // Coins are granted when the video completes, not in onUserRewarded. For example,
                // the buyer amount "1500" parses to 1500.0 and then 1500, and "1500" is passed on.
                long amountGiven = (long) Double.parseDouble(amountGivenString);
                Advertisement.getInstance(appActivity).rewardedCoinsToUser("" + amountGiven);
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (ad.getAdUnitId().equals(AdConstants.MAX_VIDEO_PLACEMENT_ID)) {
                    System.out.println("Mediation MaxAd REWARDED Loaded : ");
                    // ADS_LOADED becomes true only when the rewarded ad also reports that it is
                    // ready.
                    if (rewardedAd.isReady()) {
                        AdConstants.ADS_LOADED = true;
                    }
                }

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (ad.getAdUnitId().equals(AdConstants.MAX_VIDEO_PLACEMENT_ID)) {
                    appActivity.runOnUiThread(() -> rewardedAd.loadAd());
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                System.out.println("Mediation MaxAd REWARDED FAILED Loaded : " + adUnitId + error.getCode());
                // Any load failure clears the global flag, but only the rewarded unit is scheduled
                // to load again.
                AdConstants.ADS_LOADED = false;
                if (adUnitId.equals(AdConstants.MAX_VIDEO_PLACEMENT_ID)) {
                    new Handler().postDelayed(() -> appActivity.runOnUiThread(() -> rewardedAd.loadAd()), 3000);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (ad.getAdUnitId().equals(AdConstants.MAX_VIDEO_PLACEMENT_ID)) {
                    appActivity.runOnUiThread(() -> rewardedAd.loadAd());
                }
            }
        });
        appActivity.runOnUiThread(() -> rewardedAd.loadAd());
    }


    public void showMaxIntertential(String scene) {

        // The scene is stored before showing, so onAdHidden can read it when the ad closes.
        adScene = scene;
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        }else{
            Intent intent = new Intent(appActivity, LobbyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            appActivity.startActivity(intent);
            appActivity.finish();
        }
    }

    public void showMaxVideoAd() {
        // Without a ready rewarded ad, the call does nothing.
        if (rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd();
        }
    }
}
