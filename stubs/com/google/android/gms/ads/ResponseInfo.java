// Stand-in for Google Mobile Ads' (AdMob) ResponseInfo: what getResponseInfo() returns; the code only prints it.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public ResponseInfo() {
    }

    @Override
    public String toString() {
        return "stand-in ad response (no ad network on this machine)";
    }
}
