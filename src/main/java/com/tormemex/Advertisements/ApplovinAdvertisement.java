/*
 * Wraps the AppLovin SDK to show one interstitial dialog and one rewarded video, and keeps them
 * behind a single shared object. initialiseSdk sets up the SDK, creates the rewarded video, builds
 * the interstitial dialog and starts the first preload. The rewarded-video listeners are built
 * only once a video is ready to display; when one is not ready, showApplovinVideoAd tries again
 * before showing. A verified reward is held in fields until the ad is hidden, then passed to
 * Advertisement as coins, and the next video is preloaded.
 */
package com.tormemex.Advertisements;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

public class ApplovinAdvertisement {
    /**
     * Shared object that getInstance fills on its first call; every later call returns this same
     * object.
     */
    public static ApplovinAdvertisement instance;
    public Activity appActivity = null;
    public AppLovinSdk sdk;


    private AppLovinIncentivizedInterstitial applovinRewardVideo;

    private AppLovinAdRewardListener applovinVideoListener;
    private AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener;
    private AppLovinAdClickListener appLovinAdClickListener;
    private AppLovinAdDisplayListener appLovinVideoAdDisplayListener;
    private AppLovinInterstitialAdDialog appLovinInterstitialAdDialog;
    private String amountGivenString;
    private boolean isRewarded = false;

    public static ApplovinAdvertisement getInstance() {
        if (instance == null) {
            instance = new ApplovinAdvertisement();
        }
        return instance;
    }

    /**
     * Sets up only the SDK and its handle. The rewarded video and interstitial dialog stay unset,
     * so the show methods need initialiseSdk to have run first.
     */
    public void initializedOnlyAppTrackingInAPP(Activity activity) {
        appActivity = activity;
        AppLovinSdk.initializeSdk(appActivity);
        sdk = AppLovinSdk.getInstance(appActivity);
    }

    public void initialiseSdk(Activity activity) {
        appActivity = activity;
        AppLovinSdk.initializeSdk(appActivity);
        sdk = AppLovinSdk.getInstance(appActivity);
        // The video must exist before initApplovinListener, because that method preloads it and
        // asks whether it is ready.
        applovinRewardVideo = AppLovinIncentivizedInterstitial.create(appActivity.getApplicationContext());
        initApplovinListener();
    }

    /**
     * Builds all four listeners only when a video is already ready to display. If none is ready,
     * they stay null, and showApplovinVideoAd calls this again on each try until one is.
     */
    private void setRewardedVedioListener() {

        if (applovinRewardVideo.isAdReadyToDisplay()) {
            Log.e("RewardVideo 11", "<> 111" + applovinRewardVideo.isAdReadyToDisplay());

            // Global flag that other code can read to learn that an ad is ready.
            AdConstants.ADS_LOADED = true;


            applovinVideoListener = new AppLovinAdRewardListener() {
                @Override
                public void userRewardVerified(final AppLovinAd ad, final Map response) {
                    // Reward validated; coins are granted once the ad is hidden.
                    final String currencyName = (String) response.get("currency");
                    // The amount is kept as a string and parsed in adHidden; isRewarded links this
                    // verification to that later hide.
                    amountGivenString = (String) response.get("amount");
                    isRewarded = true;

                }

                @Override
                public void userOverQuota(final AppLovinAd ad, final Map response) {
                    System.out.println("Reward validation request exceeded quota with response: " + response);
                }

                @Override
                public void userRewardRejected(final AppLovinAd ad, final Map response) {
                    System.out.println("Reward validation request was rejected with response: " + response);
                }

                @Override
                public void validationRequestFailed(final AppLovinAd ad, final int responseCode) {
                    System.out.println("Reward validation request failed with error code: " + responseCode);
                }
            };


            appLovinAdVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
                @Override
                public void videoPlaybackBegan(final AppLovinAd ad) {
                    System.out.println("Video Started");
                }

                @Override
                public void videoPlaybackEnded(final AppLovinAd ad, final double percentViewed, final boolean wasFullyViewed) {
                    System.out.println("AppLovinAd Video Ended");
                }
            };
            appLovinVideoAdDisplayListener = new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(final AppLovinAd appLovinAd) {
                    System.out.println("Ad Displayed");
                }

                @Override
                public void adHidden(final AppLovinAd appLovinAd) {
                    System.out.println("Ad Dismissed");
                    // Only a hide that follows a verified reward grants coins. For example, the
                    // amount "25.0" becomes 25.0 and then the long 25, and "25" is passed on;
                    // "12.7" is cut down to 12. A null or non-numeric amount makes parseDouble
                    // throw.
                    if (isRewarded) {
                        System.out.println("AppLovinAd Rewarded " + amountGivenString);
                        long amountGiven = (long) Double.parseDouble(amountGivenString);
                        // Coins are  rewarded only once if user watch the ad only once.
                        Advertisement.getInstance(appActivity).rewardedCoinsToUser("" + amountGiven);
                        // Clearing the flag means that a later hide with no new verification
                        // grants nothing.
                        isRewarded = false;
                    }
                    // Starts loading the next video after each hide, so that a later show can find
                    // one ready.
                    notifypreloadListener();
                }
            };

            appLovinAdClickListener = new AppLovinAdClickListener() {
                @Override
                public void adClicked(final AppLovinAd appLovinAd) {
                    System.out.println("Ad Click");
                }
            };
        }
    }

    private void initApplovinListener() {
        sdk = AppLovinSdk.getInstance(appActivity);
        // The interstitial dialog uses the same SDK handle; hiding it updates the session field
        // through Advertisement.
        appLovinInterstitialAdDialog = AppLovinInterstitialAd.create(sdk, appActivity);
        appLovinInterstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                Advertisement.getInstance(appActivity).updateSessionFieldOnAdDisplay();
            }
        });
        // Starts the first rewarded-video preload before the listeners are built.
        notifypreloadListener();

        Log.e("RewardVideo", "<> " + (applovinRewardVideo.isAdReadyToDisplay() ? true : false));

        // Runs right after the preload starts, so if loading hasn't finished yet the listeners
        // stay null until showApplovinVideoAd builds them.
        setRewardedVedioListener();
        Log.e("RewardVideo 22", "<> 222" + applovinRewardVideo.isAdReadyToDisplay());

    }

    /**
     * The load callbacks only log. Readiness is checked later through isAdReadyToDisplay.
     */
    private void notifypreloadListener() {
        applovinRewardVideo.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(final AppLovinAd ad) {
                System.out.println("AppLovinAd Rewarded video loaded.");
            }

            @Override
            public void failedToReceiveAd(final int errorCode) {
                System.out.println("AppLovinAd Rewarded video failed to load with error code " + errorCode);
            }
        });
    }

    /**
     * Needs initialiseSdk to have run first, since the dialog is created only there.
     */
    public void showApplovinIntertential() {
        appLovinInterstitialAdDialog.show();
    }

    public void showApplovinVideoAd() {
        if (applovinVideoListener == null) {
            setRewardedVedioListener();
        }
        // If no video is ready, the call does nothing and does not retry here.
        if (applovinRewardVideo.isAdReadyToDisplay()) {
            applovinRewardVideo.show(appActivity, applovinVideoListener, appLovinAdVideoPlaybackListener, appLovinVideoAdDisplayListener, appLovinAdClickListener);
        }
    }

}
