// Stand-in for Google Play Billing's ConsumeResponseListener: told how consumeAsync ended, with the purchase token.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
