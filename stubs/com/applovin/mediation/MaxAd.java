// Stand-in for AppLovin MAX's MaxAd: the ad handed to MaxAdListener; the code reads its ad unit id.
package com.applovin.mediation;

public final class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
