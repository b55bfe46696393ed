/*
 * Runs the companion configuration screen under Robolectric as a manual tool that prints what it
 * sees and makes no assertions. launch() builds the intent the Wear app would send and, when
 * asked, seeds the in-memory data layer with the watch's stored face before the activity starts.
 * It then taps each requested view and calls show() after every step, which prints the tab
 * highlights and any new dialog. Last, it renders the window into a PNG file. shownDialog carries
 * over between show() calls so that a dialog which stays open is printed only once.
 */
package com.fenvalin.tronwatchface;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.wearable.i;
import com.google.android.gms.wearable.r;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the companion screen as the Wear companion app does, with Robolectric as the host:
 * -Dpeer=NODE (the watch's node id), -Dwatch.face=N (the face that watch has stored),
 * -Dtap=ID,ID (tabs to tap, by view id). Prints the tabs and dialogs; writes target/companion.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompanionLauncher {
    /**
     * The dialog printed last. show() compares by identity, so a dialog still open after later
     * taps is not printed again.
     */
    private AlertDialog shownDialog;

    @Test
    public void launch() throws Exception {
        // Sends android.util.Log output, such as the sent Wearable messages and analytics hits, to
        // stdout so it interleaves with the printed tabs.
        ShadowLog.stream = System.out;
        String peer = System.getProperty("peer");
        String face = System.getProperty("watch.face");
        Intent intent = new Intent("com.fenvalin.tronwatchface.CONFIG_TRON");
        // Without a peer the intent has no peer id and watch.face is ignored, so the screen opens
        // as it does when no watch is connected.
        if (peer != null) {
            intent.putExtra("android.support.wearable.watchface.extra.PEER_ID", peer);
            if (face != null) {
                i config = new i();
                // A watch.face that is not a number makes Integer.parseInt throw, which ends the
                // run before the activity exists.
                config.a("SELECTED_WATCHFACE", Integer.parseInt(face));
                r.a.put(Uri.parse("wear://" + peer + "/watch_face_config/TronWatchFace"), config);
            }
        }
        intent.putExtra("android.support.wearable.watchface.extra.WATCH_FACE_COMPONENT",
                new ComponentName("com.fenvalin.tronwatchface", "com.fenvalin.tronwatchface.TronWatchFaceService"));
        // setup() runs create, start, resume and visible, so views are laid out before the first
        // show() and the screenshot.
        WatchfaceConfigCompanionActivity activity =
                Robolectric.buildActivity(WatchfaceConfigCompanionActivity.class, intent).setup().get();
        show(activity);
        // With no tap property the default "" splits to one empty string, which the isEmpty check
        // skips. "a,,b" taps a, then b.
        for (String id : System.getProperty("tap", "").split(",")) {
            if (!id.isEmpty()) {
                System.out.println("> tap " + id);
                // An unknown id name gives 0 from getIdentifier and null from findViewById, so a
                // mistyped id ends the run with a NullPointerException.
                activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()))
                        .performClick();
                show(activity);
            }
        }
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this needs the layout that setup()
        // produced.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/companion.png")) {
            // PNG is lossless, so Android ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/companion.png");
    }

    /**
     * Prints the four tabs in a fixed order and marks the selected ones. It then prints the newest
     * AlertDialog only if it is showing and differs from the last one printed.
     */
    private void show(WatchfaceConfigCompanionActivity activity) {
        for (TextView tab : new TextView[]{activity.derezzedView, activity.cluView, activity.quorraView,
                activity.endOfLineView}) {
            System.out.println("  tab " + tab.getText() + (tab.isSelected() ? "  [highlighted]" : ""));
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
            shownDialog = dialog;
            System.out.println("  dialog: " + shadowOf(dialog).getMessage());
        }
    }
}
