/*
 * The constructor makes the billing client, with this object as its purchase listener, and starts
 * connecting before it returns; every result after that arrives through callbacks. A successful
 * setup starts the plan query and both purchase queries. launchBillingFLow opens the store's
 * purchase screen, and the outcome comes back to onPurchasesUpdated, which passes each purchase to
 * handlePurchase. IAPHelperListener gets plans, held subscriptions, completed purchases and
 * errors, while the two store listeners passed in get the raw purchase and history answers.
 */
package com.elbenor.learning.subscriptions;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.HashMap;
import java.util.List;

/**
 * Subscriptions through the store's billing client. It connects at once; once connected it loads
 * the plans of skuList and the account's subscriptions. A purchase reaches the listener only when
 * the store reports it paid and it is acknowledged; every failure of the store goes to
 * onBillingError.
 */
public class IAPHelper implements PurchasesUpdatedListener {

    private final Activity activity;
    private final IAPHelperListener listener;
    private final List<String> skuList;
    private final PurchasesResponseListener purchasesResponseListener;
    private final PurchaseHistoryResponseListener purchaseHistoryResponseListener;
    private final BillingClient billingClient;

    public IAPHelper(Activity activity, IAPHelperListener listener, List<String> skuList,
                     PurchasesResponseListener purchasesResponseListener,
                     PurchaseHistoryResponseListener purchaseHistoryResponseListener) {
        this.activity = activity;
        this.listener = listener;
        this.skuList = skuList;
        this.purchasesResponseListener = purchasesResponseListener;
        this.purchaseHistoryResponseListener = purchaseHistoryResponseListener;
        // setListener(this) makes onPurchasesUpdated receive every purchase result, and
        // enablePendingPurchases lets the store return purchases that are not yet paid.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // Called after every field is assigned, because the setup callback reads listener and
        // skuList.
        startConnection();
    }

    private void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK setup starts the queries. The two queries run side by side, so their
                // answers can arrive in either order.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                    queryPurchases();
                } else {
                    listener.onBillingError(billingResult);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The store passes no result here, so a SERVICE_DISCONNECTED result is built for
                // the listener. Nothing in this class calls startConnection again.
                listener.onBillingError(BillingResult.newBuilder()
                        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                        .build());
            }
        });
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            // An OK answer with a null list is also reported as an error, which keeps the loop
            // below from reading a null list.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
                listener.onBillingError(billingResult);
                return;
            }
            // Keyed by SKU; an empty answer gives an empty map, and of two entries with the same
            // SKU the later one is kept.
            HashMap<String, SkuDetails> skuDetailsHashMap = new HashMap<>();
            for (SkuDetails skuDetails : skuDetailsList) {
                skuDetailsHashMap.put(skuDetails.getSku(), skuDetails);
            }
            listener.onSkuListResponse(skuDetailsHashMap);
        });
    }

    /**
     * The screen's own listeners get the raw answers; the held subscriptions also go to
     * onPurchasehistory.
     */
    private void queryPurchases() {
        // The screen's own listener gets the answer whatever its code; onPurchasehistory is called
        // only for an OK answer.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, purchases) -> {
            purchasesResponseListener.onQueryPurchasesResponse(billingResult, purchases);
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                listener.onPurchasehistory(purchases);
            }
        });
        // History answers go only to the listener passed to the constructor, not to
        // IAPHelperListener.
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, purchaseHistoryResponseListener);
    }

    public void launchBillingFLow(SkuDetails skuDetails) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        // This result only says whether the purchase screen could open; the purchase itself is
        // reported later to onPurchasesUpdated.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            listener.onBillingError(billingResult);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // An OK result with a null list does nothing.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            listener.onBillingError(billingResult);
        }
    }

    /**
     * A pending purchase waits for its next update. A paid one is acknowledged first, since the
     * store refunds a purchase left unacknowledged.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        if (purchase.isAcknowledged()) {
            listener.onPurchaseCompleted(purchase);
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // The acknowledgement answers asynchronously, so onPurchaseCompleted comes only from this
        // callback and only when it returns OK.
        billingClient.acknowledgePurchase(params, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                listener.onPurchaseCompleted(purchase);
            } else {
                listener.onBillingError(billingResult);
            }
        });
    }

    public void endConnection() {
        // startConnection is private and is called only from the constructor, so a new IAPHelper
        // is needed to buy again.
        billingClient.endConnection();
    }
}
