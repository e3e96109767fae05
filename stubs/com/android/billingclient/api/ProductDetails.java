// Stand-in for Google Play Billing's ProductDetails: one product listed by BillingClient.queryProductDetailsAsync.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
