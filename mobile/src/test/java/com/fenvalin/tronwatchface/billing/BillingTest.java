/*
 * Tests the billing path with an IabHelper whose store answers unpaid unless grant() marks a SKU
 * as owned. Each test starts the companion screen through CompanionTest.start and then puts its
 * own helper into activity.iabHelper, so the setup listener and the purchase flow use that helper.
 * The helper calls its listeners before it returns, so each assertion can follow its call
 * directly. Pro state and sent messages are reset first because both are shared across tests.
 */
package com.fenvalin.tronwatchface.billing;

import android.app.AlertDialog;

import com.fenvalin.tronwatchface.CompanionTest;
import com.fenvalin.tronwatchface.billing.util.IabHelper;
import com.fenvalin.tronwatchface.data.AppPreferences;
import com.google.android.gms.wearable.r;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Billing as it runs once a helper exists: the shipped licence key is empty, so tests set one up. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private BillingActivity activity;
    private IabHelper helper;

    @Before
    public void startWithHelper() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setPro(false);
        r.b.sent.clear();
        // The assignment compiles because the companion screen is a BillingActivity subclass.
        activity = CompanionTest.start("node-1").get();
        helper = new IabHelper(activity, "test key");
        // The helper is replaced after start(), so each test drives setup or the purchase itself
        // through this helper.
        activity.iabHelper = helper;
    }

    private boolean isPro() {
        return AppPreferences.getInstance(activity).isPro();
    }

    @Test
    public void ownedAdsFreeFoundAtSetupUnlocksProAndSendsPaidFlag() {
        // The grant must come before startSetup. The owned ads_free SKU is then found during
        // setup, which unlocks pro and sends IS_PAID=true to node-1.
        helper.grant("ads_free");
        helper.startSetup(new BillingSetupListener(activity));
        assertTrue(isPro());
        assertEquals(Collections.singletonList("node-1 /watch_face_config/TronWatchFace {IS_PAID=true}"), r.b.sent);
    }

    @Test
    public void emptyInventoryLeavesItLocked() {
        // No grant, so the inventory holds nothing: pro stays off and no paid flag is sent.
        helper.startSetup(new BillingSetupListener(activity));
        assertFalse(isPro());
        assertEquals(Collections.emptyList(), r.b.sent);
    }

    @Test
    public void finishedPurchaseThanksAndUnlocks() {
        helper.grant("ads_free");
        // With ads_free owned, the flow reports success before it returns, so the thank-you dialog
        // already exists.
        activity.launchPurchaseFlow();
        assertEquals("Thank you for upgrading to premium!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(isPro());
    }

    @Test
    public void failedPurchaseIsOnlyLogged() {
        activity.launchPurchaseFlow();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A failed purchase (response 3) may leave no dialog, or only one that is not showing;
        // both pass.
        assertTrue(dialog == null || !dialog.isShowing());
        assertFalse(isPro());
        assertEquals(Collections.emptyList(), r.b.sent);
    }
}
