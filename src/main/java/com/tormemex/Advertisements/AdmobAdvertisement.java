package com.tormemex.Advertisements;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobAdvertisement {

    private InterstitialAd  mInterstitialAdmob;
    private RewardedAd      admobRewardVideo;
    public Activity         appActivity                = null;
    public static AdmobAdvertisement    instance       = null;
    private AdRequest adMobrequest;

    
    public static AdmobAdvertisement getInstance() {
        if (instance == null) {
            instance = new AdmobAdvertisement();
        }
        return instance;
    }

    public void initialiseSdk(Activity activity)
    {
        appActivity = activity;
        adMobrequest = new AdRequest.Builder().build();

        //Mobile Ads SDK
        MobileAds.initialize(appActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        initIntertitialAdmobListener();
        loadIntertitialAd();

        initRewardVedioAdmobListener();
        loadRewardedVideoAd();
    }


    public  void  initIntertitialAdmobListener () {
        InterstitialAd.load(appActivity,AdConstants.ADMOB_INTERTENTIAL_UNIT_ID, adMobrequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterstitialAdmob = interstitialAd;

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                mInterstitialAdmob = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("TAG", "The ad was shown.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                mInterstitialAdmob = null;
                                Log.d("TAG", "The ad was dismissed.");
                                loadIntertitialAd();
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAdmob = null;
                        String loadErrorText = String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        Toast.makeText(appActivity, "onAdFailedToLoad() with error: " + loadErrorText, Toast.LENGTH_SHORT).show();

                        loadIntertitialAd();
                    }
                });

    }

    public  void  setRewardVedioAdmobListener () {
        if(admobRewardVideo != null)
        System.out.println("Mediation network name setAgain listener : ");
    }

    public  void  initRewardVedioAdmobListener () {
        RewardedAd.load(appActivity, AdConstants.ADMOB_REWARD_VIDEO_UNIT_ID, adMobrequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {

                admobRewardVideo = rewardedAd;

                Log.d("TAG", "Ad was loaded.");

                admobRewardVideo.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "Ad failed to show.");

                        admobRewardVideo = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        super.onAdShowedFullScreenContent();

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "Ad was dismissed.");

                        admobRewardVideo = null;
                        loadRewardedVideoAd();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error.
                Log.d("TAG", loadAdError.getMessage());
                admobRewardVideo = null;
            }
        });

    }


    public void loadIntertitialAd(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void loadRewardedVideoAd(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void showAdmobIntertential(){

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAdmob != null) {
                    System.out.println("Mediation Intertitial network name : "+ mInterstitialAdmob.getResponseInfo());
                    mInterstitialAdmob.show(appActivity);
                }
            }
        });
    }

    public void showAdmobVideoAd(){

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (admobRewardVideo != null) {

                    System.out.println("Mediation network name : "+ admobRewardVideo.getResponseInfo());

                    admobRewardVideo.show(appActivity, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            // Handle the reward.
                            System.out.println("Mediation network name RewardedVideo Amount : " + rewardItem.getAmount());
                            int rewardAmount = rewardItem.getAmount();
                            Advertisement.getInstance(appActivity).rewardedCoinsToUser(""+rewardAmount);
                        }
                    });

                }
            }
        });

    }

}
