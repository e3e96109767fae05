// Stand-in for the legacy AppLovin SDK's AppLovinAdClickListener (never called: nobody clicks on this machine).
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
