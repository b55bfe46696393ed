/*
 * Handles the inventory query that starts after billing setup succeeds, and unlocks the pro
 * version when an "ads_free" purchase is owned.
 */
package com.fenvalin.tronwatchface.billing;

import android.util.Log;

import com.fenvalin.tronwatchface.billing.util.IabResult;
import com.fenvalin.tronwatchface.billing.util.Inventory;
import com.fenvalin.tronwatchface.billing.util.QueryInventoryFinishedListener;

class InventoryListener implements QueryInventoryFinishedListener {

    final BillingActivity activity;

    InventoryListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        Log.d(activity.tag, "Query inventory finished.");

        // Have we been disposed of in the meantime? If so, quit.
        if (activity.iabHelper == null) return;

        // Is it a failure?
        if (result.isFailure()) {
            // A failed query returns without touching the stored pro flag, so a user marked pro
            // earlier stays pro.
            Log.d(activity.tag, "Failed to query inventory: " + result);
            return;
        }

        Log.d(activity.tag, "Query inventory was successful.");

        // Do we have the premium upgrade?
        boolean hasPremium = inventory.getPurchase("ads_free") != null;
        Log.d(activity.tag, "User is " + (hasPremium ? "PRO VERSION" : "NOT PRO VERSION"));

        // When the purchase is absent nothing changes, because no branch resets the pro flag;
        // unlockProVersion runs on every launch that finds the purchase.
        if (hasPremium) {
            activity.unlockProVersion();
        }
        Log.d(activity.tag, "Initial inventory query finished; enabling main UI.");
    }
}
