// Stand-in for Google Mobile Ads' (AdMob) AdRequest: passed to the load calls; it carries nothing here.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }

    private AdRequest() {
    }
}
