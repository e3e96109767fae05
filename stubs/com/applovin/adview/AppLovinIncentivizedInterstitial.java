// Stand-in for the legacy AppLovin SDK's AppLovinIncentivizedInterstitial (rewarded video). No network: preload
// always receives an ad; show plays it to the end: displayed, playback began, playback ended (100%, fully watched),
// reward verified ({"currency":"coins","amount":"1000"}), hidden. Callbacks are posted to the main Looper.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinIncentivizedInterstitial {

    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial() {
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    public void preload(final AppLovinAdLoadListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                ad = new AppLovinAd();
                if (listener != null) {
                    listener.adReceived(ad);
                }
            }
        });
    }

    public void show(Context context, final AppLovinAdRewardListener rewardListener,
                     final AppLovinAdVideoPlaybackListener playbackListener,
                     final AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        final AppLovinAd shown = ad;
        if (shown == null) {
            return;
        }
        ad = null;
        post(new Runnable() {
            @Override
            public void run() {
                if (displayListener != null) {
                    displayListener.adDisplayed(shown);
                }
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                if (playbackListener != null) {
                    playbackListener.videoPlaybackBegan(shown);
                }
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                if (playbackListener != null) {
                    playbackListener.videoPlaybackEnded(shown, 100, true);
                }
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                if (rewardListener != null) {
                    Map<String, String> response = new HashMap<>();
                    response.put("currency", "coins");
                    response.put("amount", "1000");
                    rewardListener.userRewardVerified(shown, response);
                }
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                if (displayListener != null) {
                    displayListener.adHidden(shown);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
