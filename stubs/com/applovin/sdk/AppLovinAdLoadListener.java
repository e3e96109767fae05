// Stand-in for the legacy AppLovin SDK's AppLovinAdLoadListener: told when an ad is preloaded.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
