package com.fenvalin.tronwatchface.billing;

import android.util.Log;

import com.fenvalin.tronwatchface.billing.util.IabResult;
import com.fenvalin.tronwatchface.billing.util.SetupFinishedListener;

class BillingSetupListener implements SetupFinishedListener {

    final BillingActivity activity;

    BillingSetupListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(IabResult result) {
        // On failure the helper is dropped, so later purchase attempts show the cannot-reach
        // alert.
        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            Log.d(activity.tag, "Problem setting up In-app Billing: " + result);
            activity.iabHelper = null;
        }
        // Have we been disposed of in the meantime? If so, quit.
        else if (activity.iabHelper != null) {
            // Hooray, IAB is fully set up. Now, let's get an inventory of stuff we own.
            Log.d(activity.tag, "Setup successful. Querying inventory.");
            // Inventory is queried only after a successful setup, using the activity's shared
            // listener.
            activity.iabHelper.queryInventoryAsync(activity.queryListener);
        }
    }
}
