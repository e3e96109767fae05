// Stand-in for Flurry Analytics' FlurryAgent: the calls are accepted and nothing is recorded or sent.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    public static final class Builder {
        public Builder() {
        }

        public void build(Context context, String apiKey) {
        }
    }

    private FlurryAgent() {
    }

    public static void onStartSession(Context context) {
    }

    public static void onEndSession(Context context) {
    }
}
