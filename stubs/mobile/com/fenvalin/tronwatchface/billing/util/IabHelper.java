// Stand-in for the Play billing helper. There is no store here, so it answers unpaid: setup
// succeeds, the inventory holds nothing and a purchase flow ends in a failure result. Only a
// test's own call to grant() makes a SKU owned.
package com.fenvalin.tronwatchface.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {
    private final Set<String> owned = new HashSet<>();

    /**
     * Both arguments are ignored here. The Play billing sample's helper keeps the context and uses
     * the key to verify purchase signatures.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: the store owns this SKU from now on. */
    public void grant(String sku) {
        owned.add(sku);
    }

    public void startSetup(SetupFinishedListener listener) {
        listener.onSetupFinished(new IabResult(0, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        Inventory inventory = new Inventory();
        for (String sku : owned) {
            inventory.purchases.put(sku, new Purchase(sku));
        }
        listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), inventory);
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   PurchaseFinishedListener listener, String extraData) {
        Log.i("IabHelper", "Purchase flow for " + sku);
        // The listener runs before this returns. The real helper starts the store's purchase
        // screen, and the result arrives later through handleActivityResult.
        if (owned.contains(sku)) {
            listener.onPurchaseFinished(new IabResult(0, "Success"), new Purchase(sku));
        } else {
            listener.onPurchaseFinished(new IabResult(3, "Billing unavailable"), null);
        }
    }

    /** No purchase screen is started here, so no activity result is the helper's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
