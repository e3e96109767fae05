// Stand-in for Google Play services' GoogleApiClient (play-services-base, not served with play-services-basement):
// only the type is used (an unused field of LobbyActivity).
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
