package com.elbenor.learning.subscriptions;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;
import java.util.List;

/**
 * What IAPHelper reports to its screen. Premium is granted only through onPurchaseCompleted.
 */
public interface IAPHelperListener {
    /**
     * The plans the store offers, keyed by their SKU.
     */
    void onSkuListResponse(HashMap<String, SkuDetails> skuDetailsHashMap);

    /**
     * The subscriptions the account already holds.
     */
    void onPurchasehistory(List<Purchase> purchases);

    /**
     * A purchase that is paid and acknowledged.
     */
    void onPurchaseCompleted(Purchase purchase);

    /**
     * The store could not be reached or refused a request; no plan can be bought for now.
     */
    void onBillingError(BillingResult billingResult);
}
