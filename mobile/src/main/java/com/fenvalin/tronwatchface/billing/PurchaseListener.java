/*
 * Handles the end of the purchase flow. Failures are logged as errors, while a successful
 * "ads_free" purchase shows a thank-you alert and unlocks pro, which reaches the watch via
 * onPurchased.
 */
package com.fenvalin.tronwatchface.billing;

import android.util.Log;

import com.fenvalin.tronwatchface.billing.util.IabResult;
import com.fenvalin.tronwatchface.billing.util.Purchase;
import com.fenvalin.tronwatchface.billing.util.PurchaseFinishedListener;

class PurchaseListener implements PurchaseFinishedListener {
    final BillingActivity activity;

    PurchaseListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(IabResult result, Purchase info) {
        Log.d(activity.tag, "Purchase finished: " + result + ", purchase: " + info);

        // Have we been disposed of in the meantime? If so, quit.
        if (activity.iabHelper == null) return;

        if (result.isFailure()) {
            activity.logError("Error purchasing: " + result);
        } else {
            // Purchase successful. Provision content.
            Log.d(activity.tag, "Purchase successful.");

            // Only the "ads_free" SKU unlocks anything; a successful purchase of any other SKU is
            // logged and otherwise ignored.
            if (info.getSku().equals("ads_free")) {
                // bought the premium upgrade!
                Log.d(activity.tag, "Purchase is premium upgrade. Congratulating user.");
                activity.showAlert("Thank you for upgrading to premium!");
                // unlockProVersion stores the pro flag first and then calls the subclass's
                // onPurchased.
                activity.unlockProVersion();
            }
        }
    }
};
