// Stand-in for AppLovin MAX's MaxError: an error code given to onAdLoadFailed / onAdDisplayFailed.
package com.applovin.mediation;

public final class MaxError {
    private final int code;

    public MaxError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
