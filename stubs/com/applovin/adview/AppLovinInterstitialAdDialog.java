// Stand-in for the legacy AppLovin SDK's AppLovinInterstitialAdDialog. No network: show() displays an ad and hides it
// (adDisplayed, then adHidden, posted to the main Looper).
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AppLovinInterstitialAdDialog {

    private AppLovinAdDisplayListener displayListener;

    AppLovinInterstitialAdDialog() {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener displayListener) {
        this.displayListener = displayListener;
    }

    public void show() {
        final AppLovinAdDisplayListener listener = displayListener;
        if (listener == null) {
            return;
        }
        final AppLovinAd ad = new AppLovinAd();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.adDisplayed(ad);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.adHidden(ad);
            }
        });
    }
}
