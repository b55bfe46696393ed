/*
 * Robolectric tests of the companion screen, driven through the in-memory data layer (r.a) and the
 * message log (r.b) of wearable.r. start() builds the activity with an optional peer id, and
 * BillingTest reuses it. storeWatchConfig() must run before start() so that the screen sees the
 * watch's stored map when it opens. selectedTabs() reduces the highlight state to a string that
 * one assertion can check. reset() runs before each test because the preferences and r's fields
 * are static state that would otherwise carry over from earlier tests.
 */
package com.fenvalin.tronwatchface;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.fenvalin.tronwatchface.data.AppPreferences;
import com.fenvalin.tronwatchface.data.FontManager;
import com.google.android.gms.b.l;
import com.google.android.gms.common.api.k;
import com.google.android.gms.wearable.i;
import com.google.android.gms.wearable.r;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanionTest {
    /**
     * The data path both for items read from the watch and for messages sent to it. The expected
     * strings below all use it.
     */
    private static final String PATH = "/watch_face_config/TronWatchFace";

    @Before
    public void reset() {
        // paidProTapSelectsAndSends sets pro to true, so every test starts from unpaid here.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setPro(false);
        // Only sent messages are cleared. Stored data items stay, which is why each test stores
        // under a peer name of its own.
        r.b.sent.clear();
    }

    /**
     * Public and static so BillingTest can share it. A null peer leaves out the extra, which the
     * no-device test needs. setup() takes the activity to resumed.
     */
    public static ActivityController<WatchfaceConfigCompanionActivity> start(String peer) {
        Intent intent = new Intent();
        if (peer != null) {
            intent.putExtra("android.support.wearable.watchface.extra.PEER_ID", peer);
        }
        return Robolectric.buildActivity(WatchfaceConfigCompanionActivity.class, intent).setup();
    }

    private static void storeWatchConfig(String peer, String key, int value) {
        i config = new i();
        config.a(key, value);
        r.a.put(Uri.parse("wear://" + peer + PATH), config);
    }

    /**
     * Joins the text of each selected tab, each followed by ";", in the order Derezzed, CLU,
     * Quorra, End of Line. "" means nothing is highlighted and "CLU;" means CLU alone.
     */
    private static String selectedTabs(WatchfaceConfigCompanionActivity activity) {
        String selected = "";
        for (TextView tab : new TextView[]{activity.derezzedView, activity.cluView, activity.quorraView,
                activity.endOfLineView}) {
            selected += tab.isSelected() ? tab.getText() + ";" : "";
        }
        return selected;
    }

    @Test
    public void opensWithTabsInTronFontAndConnectsTheDataLayerWhileStarted() throws Exception {
        ActivityController<WatchfaceConfigCompanionActivity> controller = start("node-1");
        WatchfaceConfigCompanionActivity activity = controller.get();
        assertFalse(activity.getActionBar().isShowing());
        assertTrue(TronApplication.getInstance().getAnalyticsTracker().autoActivityTracking);
        assertEquals("End of Line", activity.endOfLineView.getText().toString());
        assertSame(FontManager.getInstance().tronFont, activity.quorraView.getTypeface());
        // googleApiClient is private, so it is read by reflection. Renaming the field breaks this
        // test at run time, not at compile time.
        Field field = WatchfaceConfigCompanionActivity.class.getDeclaredField("googleApiClient");
        field.setAccessible(true);
        k client = (k) field.get(activity);
        // k.d() returns the connected flag: true once started, and false after controller.stop(),
        // so the screen holds the connection only while started.
        assertTrue(client.d());
        controller.stop();
        assertFalse(client.d());
    }

    @Test
    public void highlightsTheFaceTheWatchHasStored() {
        storeWatchConfig("watch-quorra", "SELECTED_WATCHFACE", 2);
        assertEquals("Quorra;", selectedTabs(start("watch-quorra").get()));
        storeWatchConfig("watch-none", "OTHER", 2);
        assertEquals("Derezzed;", selectedTabs(start("watch-none").get()));
        storeWatchConfig("watch-seven", "SELECTED_WATCHFACE", 7);
        assertEquals("", selectedTabs(start("watch-seven").get()));
    }

    @Test
    public void withoutPeerShowsNoDeviceDialogThatOkCloses() {
        start(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No watch is connected. Open this screen from the Android Wear app.",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main thread's pending work so the click's effects are complete before isShowing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void freeTapSelectsTabAloneTracksAndSendsPaidFlagThenFace() {
        WatchfaceConfigCompanionActivity activity = start("node-1").get();
        // Derezzed is tapped first so that the next assertion shows the CLU tap clears the other
        // highlight.
        activity.derezzedView.performClick();
        activity.cluView.performClick();
        assertEquals("CLU;", selectedTabs(activity));
        l tracker = TronApplication.getInstance().getAnalyticsTracker();
        // Only the last hit is checked, the one for the CLU tap. Its label is the tab's text.
        assertEquals("{category=Watch face, action=Selected, label=CLU}",
                tracker.hits.get(tracker.hits.size() - 1).toString());
        // Each free tap sends IS_PAID, then SELECTED_WATCHFACE. Index 0 is Derezzed's
        // IS_PAID=false, so the window 1 to 4 holds Derezzed's face 0, then CLU's flag and face 1.
        assertEquals(Arrays.asList("node-1 " + PATH + " {SELECTED_WATCHFACE=0}",
                "node-1 " + PATH + " {IS_PAID=false}", "node-1 " + PATH + " {SELECTED_WATCHFACE=1}"),
                r.b.sent.subList(1, 4));
    }

    @Test
    public void unpaidProTapShowsCannotReachAlertAndSendsNothing() {
        WatchfaceConfigCompanionActivity activity = start("node-1").get();
        // Quorra is a paid tab. While unpaid, the tap is refused with the purchase alert instead
        // of being selected.
        activity.quorraView.performClick();
        assertEquals("Cannot reach in-app purchases right now.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("", selectedTabs(activity));
        // A refused tap sends nothing at all, not even IS_PAID, and start() itself sends nothing.
        assertEquals(Collections.emptyList(), r.b.sent);
    }

    @Test
    public void paidProTapSelectsAndSends() {
        // Set before start() so the screen opens already paid.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setPro(true);
        WatchfaceConfigCompanionActivity activity = start("node-1").get();
        activity.endOfLineView.performClick();
        assertEquals("End of Line;", selectedTabs(activity));
        // Exactly two messages: the paid flag first, then face 3 for End of Line.
        assertEquals(Arrays.asList("node-1 " + PATH + " {IS_PAID=true}", "node-1 " + PATH + " {SELECTED_WATCHFACE=3}"),
                r.b.sent);
    }
}
