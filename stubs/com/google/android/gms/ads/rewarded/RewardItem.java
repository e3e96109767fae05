// Stand-in for Google Mobile Ads' (AdMob) RewardItem: the reward amount of a rewarded ad watched to the end.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
