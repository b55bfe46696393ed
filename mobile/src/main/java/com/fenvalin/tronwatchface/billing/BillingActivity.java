package com.fenvalin.tronwatchface.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.fenvalin.tronwatchface.R;
import com.fenvalin.tronwatchface.billing.util.IabHelper;
import com.fenvalin.tronwatchface.billing.util.PurchaseFinishedListener;
import com.fenvalin.tronwatchface.billing.util.QueryInventoryFinishedListener;
import com.fenvalin.tronwatchface.data.AppPreferences;

/**
 * Billing for application.
 */
public abstract class BillingActivity extends Activity {
    /**
     * IAB helper
     */
    IabHelper iabHelper;

    /**
     * Uses the runtime subclass name, so logs show the concrete activity.
     */
    final String tag = getClass().getSimpleName();
    /**
     * Defines a callback for when you query the inventory.
     */
    QueryInventoryFinishedListener queryListener = new InventoryListener(this);

    /**
     * Set flag that pro version is unlocked.
     */
    void unlockProVersion() {
        // Persist first, then notify the subclass. Both a found inventory purchase and a finished
        // purchase arrive here.
        AppPreferences.getInstance(getApplicationContext()).setPro(true);
        onPurchased();
    }

    public abstract void onPurchased();

    /**
     * Log an error
     *
     * @param message message
     */
    void logError(String message) {
        Log.e(this.tag, "**** Error: " + message);
    }

    /**
     * Setup IAB
     */
    protected void setupBilling() {
        // With an empty licence key no helper is created, so launchPurchaseFlow shows the
        // cannot-reach alert instead.
        if (!TextUtils.isEmpty(getString(R.string.licence_key))) {
            iabHelper = new IabHelper(this, getString(R.string.licence_key));
            iabHelper.startSetup(new BillingSetupListener(this));
        }
    }

    /**
     * Show dialog
     *
     * @param message message
     */
    void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setNeutralButton("OK", null);
        Log.d(this.tag, "Showing alert dialog: " + message);
        builder.create().show();
    }

    /**
     * Request code of the purchase flow
     */
    private static final int PURCHASE_ACTIVITY_ID = 10001;

    /**
     * Callback for when a purchase is finished
     */
    private PurchaseFinishedListener purchaseListener = new PurchaseListener(this);


    /**
     * Start purchase flow.
     */
    public void launchPurchaseFlow() {
        // "ads_free" is the pro SKU, and both listeners check the same id. The request code lets
        // onActivityResult route the result back to the helper.
        if (iabHelper != null) iabHelper.launchPurchaseFlow(this, "ads_free"
                , PURCHASE_ACTIVITY_ID
                , purchaseListener, "");
        else {
            // Reached when the key is empty or setup failed and the helper was dropped.
            showAlert(getString(R.string.cannot_reach_iap));

        }
    }

    /**
     * Notify IAB helper that activity completed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(this.tag, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Pass on the activity result to the helper for handling
        if (iabHelper != null) {
            if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
                // not handled, so handle it ourselves
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Log.d(this.tag, "onActivityResult handled by IABUtil.");
            }
        }
    }
}
