/*
 * Drives the watch app under Robolectric from system properties, in this order: feeds each message
 * pair to the config listener service, opens the config activity and prints its rows, optionally
 * taps one, then runs one tick of the watch face and saves its screen as a PNG. The config is
 * therefore stored before the list and the face read it.
 */
package com.fenvalin.tronwatchface;

import android.support.wearable.watchface.b;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.wearable.q;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs the watch app with Robolectric as the host: -Dmessage=KEY=VALUE,KEY=VALUE (config messages
 * from the phone), -Dpick=ROW (a row of the config list to tap). Prints the config list; writes
 * the watch face to target/watchface.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchLauncher {
    @Test
    public void launch() throws Exception {
        // Sends android.util.Log output to stdout, so the service and activity logs appear among
        // the printed lines.
        ShadowLog.stream = System.out;
        String message = System.getProperty("message");
        if (message != null) {
            TronWatchFaceConfigListenerService listener = Robolectric.setupService(TronWatchFaceConfigListenerService.class);
            for (String keyValue : message.split(",")) {
                // Each pair becomes its own message, with a trailing newline so m.a parses it as
                // one line; for example, -Dmessage=IS_PAID=true,SELECTED_WATCHFACE=2 sends two
                // messages.
                listener.a(new q("/watch_face_config/TronWatchFace", (keyValue + "\n").getBytes(StandardCharsets.UTF_8)));
            }
        }
        TronWearableConfigActivity activity = Robolectric.buildActivity(TronWearableConfigActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.color_picker);
        System.out.println("Config list:");
        for (int row = 0; row < list.getChildCount(); row++) {
            System.out.println("  row " + row + ": " + ((TextView) list.getChildAt(row)).getText());
        }
        String pick = System.getProperty("pick");
        if (pick != null) {
            System.out.println("> tap row " + pick);
            // pick is a child index among the rows laid out; an index outside them makes
            // getChildAt return null, and the click then throws NullPointerException.
            list.getChildAt(Integer.parseInt(pick)).performClick();
            System.out.println(activity.isFinishing() ? "Config list closed" : "Config list still open");
        }
        b engine = (b) Robolectric.setupService(TronWatchFaceService.class).onCreateEngine();
        engine.onTimeTick();
        // The relative path resolves against the working directory; if the target folder does not
        // exist, FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/watchface.png")) {
            engine.getScreen().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Watch face: target/watchface.png");
    }
}
