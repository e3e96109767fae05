// Stand-in for Google Play Billing's BillingClient (billing 5.x-7.x API shape used by InappActivity).
// No Play Store exists on this machine: the client connects, lists the products asked for and answers every
// purchase flow UNPAID (the PurchasesUpdatedListener gets USER_CANCELED and a null list). Only a test's own call to
// registerTestPurchase(..) makes the next purchase flow for that product end with a purchase; that purchase is then
// owned (reported by queryPurchasesAsync) until consumeAsync removes it. Callbacks are posted to the main Looper,
// as the real asynchronous API delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Purchases a test has registered and that no purchase flow has delivered yet (one per flow). */
    private static final List<String[]> unpaidTestPurchases = new ArrayList<>();
    /** Purchases delivered by a purchase flow and not consumed yet: what queryPurchasesAsync reports. */
    private static final List<Purchase> ownedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only: the next launchBillingFlow for productId ends with this purchase (purchaseState is one of
     * Purchase.PurchaseState), instead of USER_CANCELED. Nothing in the game calls this.
     */
    public static void registerTestPurchase(String productId, String purchaseToken, int purchaseState) {
        synchronized (ownedPurchases) {
            unpaidTestPurchases.add(new String[]{productId, purchaseToken, String.valueOf(purchaseState)});
        }
    }

    /** For tests only: forgets registered and owned purchases. */
    public static void clearTestPurchases() {
        synchronized (ownedPurchases) {
            unpaidTestPurchases.clear();
            ownedPurchases.clear();
        }
    }

    public void startConnection(final BillingClientStateListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        final BillingResult result;
        final List<ProductDetails> details = new ArrayList<>();
        if (!ready) {
            result = disconnected();
        } else {
            result = new BillingResult(BillingResponseCode.OK, "");
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                details.add(new ProductDetails(product.getProductId()));
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onProductDetailsResponse(result, details);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            final BillingResult result = disconnected();
            deliverPurchasesUpdated(result, null);
            return result;
        }
        String productId = params.getProductDetailsParamsList().get(0).getProductDetails().getProductId();
        Purchase paid = null;
        boolean alreadyOwned = false;
        synchronized (ownedPurchases) {
            for (Purchase owned : ownedPurchases) {
                if (owned.getProducts().contains(productId)) {
                    alreadyOwned = true;
                }
            }
            if (!alreadyOwned) {
                Iterator<String[]> iterator = unpaidTestPurchases.iterator();
                while (iterator.hasNext()) {
                    String[] registered = iterator.next();
                    if (registered[0].equals(productId)) {
                        iterator.remove();
                        paid = new Purchase(activity.getPackageName(), registered[0], registered[1],
                                Integer.parseInt(registered[2]));
                        ownedPurchases.add(paid);
                        break;
                    }
                }
            }
        }
        if (alreadyOwned) {
            deliverPurchasesUpdated(new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED,
                    "Stand-in: item already owned"), null);
        } else if (paid != null) {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(paid);
            deliverPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases);
        } else {
            deliverPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED,
                    "Stand-in: no payment is made on this machine"), null);
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final BillingResult result;
        final List<Purchase> purchases = new ArrayList<>();
        if (!ready) {
            result = disconnected();
        } else {
            result = new BillingResult(BillingResponseCode.OK, "");
            if (ProductType.INAPP.equals(params.getProductType())) {
                synchronized (ownedPurchases) {
                    purchases.addAll(ownedPurchases);
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(result, purchases);
            }
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final BillingResult result;
        if (!ready) {
            result = disconnected();
        } else {
            Purchase owned = findOwned(params.getPurchaseToken(), false);
            if (owned != null) {
                owned.setAcknowledged();
                result = new BillingResult(BillingResponseCode.OK, "");
            } else {
                result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Stand-in: unknown purchase token");
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(result);
            }
        });
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener listener) {
        final String purchaseToken = params.getPurchaseToken();
        final BillingResult result;
        if (!ready) {
            result = disconnected();
        } else if (findOwned(purchaseToken, true) != null) {
            result = new BillingResult(BillingResponseCode.OK, "");
        } else {
            result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Stand-in: unknown purchase token");
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(result, purchaseToken);
            }
        });
    }

    private static Purchase findOwned(String purchaseToken, boolean remove) {
        synchronized (ownedPurchases) {
            Iterator<Purchase> iterator = ownedPurchases.iterator();
            while (iterator.hasNext()) {
                Purchase owned = iterator.next();
                if (owned.getPurchaseToken().equals(purchaseToken)) {
                    if (remove) {
                        iterator.remove();
                    }
                    return owned;
                }
            }
        }
        return null;
    }

    private void deliverPurchasesUpdated(final BillingResult result, final List<Purchase> purchases) {
        if (purchasesUpdatedListener == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(result, purchases);
            }
        });
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Stand-in: client not connected");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
