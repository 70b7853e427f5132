/*
 * Runs every subscription query and the purchase flow through one process-wide BillingClient,
 * built lazily with the application context and this object as purchase listener. Each public call
 * returns a Resource that billing callbacks complete later: whenReady connects the client when
 * needed and then runs the request, and ok turns any non-OK response into an error on that
 * Resource. A purchase started by subscribe waits in pendingPurchase until onPurchasesUpdated
 * completes it, acknowledging it first if needed. held filters every result to purchased items of
 * the one product and updates the cached purchased flag as it goes.
 */
package com.common.funtype.billing.manager;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.common.funtype.FunTypeApp;
import com.common.funtype.R;
import com.common.funtype.google.pay.BillingResultException;

import core.support.app.data.result.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's one billing entry point, on Google Play Billing, for the subscription whose product id
 * is R.string.subscription_id. A call made while the client is not connected connects it first;
 * every failure carries the billing response code in a BillingResultException.
 */
public class BillingManager implements PurchasesUpdatedListener {
    /**
     * Created when the class loads; the client inside is built only on the first whenReady, which
     * needs FunTypeApp.getApp() to be set by then.
     */
    private static final BillingManager INSTANCE = new BillingManager();

    private BillingClient client;
    /**
     * The Resource of the purchase flow in progress, or null; it holds one flow at a time, and
     * onPurchasesUpdated takes and clears it.
     */
    private Resource<List<Purchase>> pendingPurchase;
    /**
     * Last answer from held(); false until some query or purchase result has been filtered.
     */
    private boolean purchased;

    public static BillingManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        // Connects the client ahead of time; the task is empty, and a failed setup goes to a
        // Resource no caller holds.
        whenReady(new Resource<Void>(), () -> { });
    }

    /**
     * The queries need no activity (the purchase flow takes its own), so nothing is kept of it.
     */
    public BillingManager bindActivity(Activity activity) {
        return this;
    }

    public Resource<List<Purchase>> queryPurchases(Activity activity) {
        // The activity is not used; this is the same query as the private overload.
        return queryPurchases();
    }

    public void queryPurchases(Resource.Callback<List<Purchase>> callback) {
        queryPurchases().observe(callback);
    }

    /**
     * Succeeds only while the user holds the subscription.
     */
    private Resource<List<Purchase>> queryPurchases() {
        Resource<List<Purchase>> owned = new Resource<>();
        // Turns the held-purchase query into owned-or-not: a store failure passes through as is,
        // an empty result becomes ITEM_NOT_OWNED, and otherwise the held purchases are the result.
        heldPurchases().observe(held -> {
            if (!held.isSuccess()) {
                owned.error(held.getError());
            } else if (held.peek().isEmpty()) {
                owned.error(new BillingResultException(BillingResponseCode.ITEM_NOT_OWNED, "No subscription held"));
            } else {
                owned.success(held.peek());
            }
        });
        return owned;
    }

    /**
     * peek() is true when subscribed; fails when the store can't be asked.
     */
    public Resource<Boolean> querySubscription() {
        Resource<Boolean> subscribed = new Resource<>();
        // Unlike queryPurchases, holding nothing is a success with false; only a failed query is
        // an error.
        heldPurchases().observe(held -> {
            if (held.isSuccess()) {
                subscribed.success(!held.peek().isEmpty());
            } else {
                subscribed.error(held.getError());
            }
        });
        return subscribed;
    }

    /**
     * The purchase flow; succeeds only when the subscription is bought and acknowledged.
     */
    public Resource<List<Purchase>> subscribe(Activity activity) {
        Resource<List<Purchase>> resource = new Resource<>();
        // Details of the one subscription product are needed to launch the flow with them.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS)
                .setSkusList(Collections.singletonList(productId())).build();
        // The details query runs only once the client is connected; a failed connection or non-OK
        // response ends resource with that code.
        whenReady(resource, () -> client.querySkuDetailsAsync(params, (result, details) -> {
            if (!ok(result, resource)) {
                return;
            }
            // The store returned no details for this product id, reported as ITEM_UNAVAILABLE.
            if (details == null || details.isEmpty()) {
                resource.error(new BillingResultException(BillingResponseCode.ITEM_UNAVAILABLE, "No such subscription"));
                return;
            }
            // Parked before the launch so that onPurchasesUpdated, which reports the flow's
            // outcome, finds this resource; cleared when the launch is refused, as resource has
            // then already failed.
            pendingPurchase = resource;
            if (!ok(client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build()), resource)) {
                pendingPurchase = null;
            }
        }));
        return resource;
    }

    public boolean isPurchased() {
        // Cached from the last filtered result; the store is not asked here.
        return purchased;
    }

    public void release() {
        // After release, the next call builds a new client and connects again.
        if (client != null) {
            client.endConnection();
            client = null;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // An update with no flow pending is still checked and filtered, which updates purchased,
        // but its outcome goes to a fresh Resource no caller holds.
        Resource<List<Purchase>> resource = pendingPurchase == null ? new Resource<>() : pendingPurchase;
        // Cleared before any outcome is set, so one update completes the pending flow at most
        // once.
        pendingPurchase = null;
        if (!ok(result, resource)) {
            return;
        }
        List<Purchase> held = held(purchases);
        // held drops purchases still pending payment, so a pending purchase ends here as
        // ITEM_NOT_OWNED.
        if (held.isEmpty()) {
            resource.error(new BillingResultException(BillingResponseCode.ITEM_NOT_OWNED, "Not purchased"));
        } else if (held.get(0).isAcknowledged()) {
            resource.success(held);
        } else {
            // An unacknowledged purchase is acknowledged before success is reported; if
            // acknowledgement fails, resource fails with that code although the purchase was made.
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(held.get(0).getPurchaseToken()).build(),
                    ack -> {
                        if (ok(ack, resource)) {
                            resource.success(held);
                        }
                    });
        }
    }

    private Resource<List<Purchase>> heldPurchases() {
        Resource<List<Purchase>> resource = new Resource<>();
        // Asks for subscription purchases once connected; the list is filtered by held before it
        // completes resource.
        whenReady(resource, () -> client.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, purchases) -> {
            if (ok(result, resource)) {
                resource.success(held(purchases));
            }
        }));
        return resource;
    }

    /**
     * Only purchases of the subscription that are purchased (not pending) count; records isPurchased.
     */
    private List<Purchase> held(List<Purchase> purchases) {
        List<Purchase> held = new ArrayList<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // Keeps a purchase only if it is fully purchased and lists this product among its
                // SKUs; a pending purchase of the same product is left out.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().contains(productId())) {
                    held.add(purchase);
                }
            }
        }
        // Set on every filter, so a null or empty list resets isPurchased to false.
        purchased = !held.isEmpty();
        return held;
    }

    private void whenReady(Resource<?> resource, Runnable task) {
        if (client == null) {
            // Built on first use with the application context; this object receives every purchase
            // update.
            client = BillingClient.newBuilder(FunTypeApp.getApp()).setListener(this).enablePendingPurchases().build();
        }
        // A connected client runs the task at once, on the calling thread.
        if (client.isReady()) {
            task.run();
            return;
        }
        // Otherwise the task waits for setup; if setup fails, resource gets the error and the task
        // never runs.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (ok(result, resource)) {
                    task.run();
                }
            }

            // A disconnect is not acted on here; the next call finds the client not ready and
            // starts the connection again.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * True only for OK; any other code fails resource with that code and the debug message, so
     * callers just return on false.
     */
    private static boolean ok(BillingResult result, Resource<?> resource) {
        if (result.getResponseCode() == BillingResponseCode.OK) {
            return true;
        }
        resource.error(new BillingResultException(result.getResponseCode(), result.getDebugMessage()));
        return false;
    }

    private static String productId() {
        // Read from resources on each call, through the application context.
        return FunTypeApp.getApp().getString(R.string.subscription_id);
    }
}
