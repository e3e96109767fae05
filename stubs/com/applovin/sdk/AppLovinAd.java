// Stand-in for the legacy AppLovin SDK's AppLovinAd: the ad handed to the legacy listeners; the code reads nothing from it.
package com.applovin.sdk;

public final class AppLovinAd {
    public AppLovinAd() {
    }
}
