// Stand-in for Google Mobile Ads' (AdMob) InitializationStatus: handed to onInitializationComplete; nothing is read.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    public InitializationStatus() {
    }
}
