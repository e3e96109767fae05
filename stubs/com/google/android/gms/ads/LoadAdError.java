// Stand-in for Google Mobile Ads' (AdMob) LoadAdError: the AdError of a failed load (never produced by the stand-ins).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
