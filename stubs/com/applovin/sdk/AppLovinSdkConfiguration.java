// Stand-in for AppLovin's AppLovinSdkConfiguration: handed to SdkInitializationListener; the code reads nothing from it.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
