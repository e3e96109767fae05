// Stand-in for AppLovin MAX's MaxReward: handed to onUserRewarded; the code reads nothing from it.
package com.applovin.mediation;

public final class MaxReward {
    public MaxReward() {
    }
}
