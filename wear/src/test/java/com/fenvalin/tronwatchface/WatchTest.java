/*
 * Robolectric tests of the watch app that set and check config through PrefsStore on the
 * application context. They cover config messages being stored and published, the config list's
 * size by paid state, a row tap, the header following the scroll, and the face colour per tick.
 */
package com.fenvalin.tronwatchface;

import android.content.Context;
import android.support.wearable.watchface.b;
import android.view.View;
import android.view.ViewGroup;

import com.fenvalin.tronwatchface.billing.PrefsStore;
import com.google.android.gms.wearable.q;
import com.google.android.gms.wearable.x;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric gives each test a fresh application, so the stored prefs start empty in every
     * test.
     */
    private final PrefsStore prefs = new PrefsStore(context);

    private TronWearableConfigActivity openConfigList() {
        return Robolectric.buildActivity(TronWearableConfigActivity.class).setup().get();
    }

    @Test
    public void configMessageOverwritesItsKeysAndPublishesTheConfig() {
        TronWatchFaceConfigListenerService service = Robolectric.setupService(TronWatchFaceConfigListenerService.class);
        // A message on any other path must leave the store untouched.
        service.a(new q("/other", "SELECTED_WATCHFACE=3\n".getBytes(StandardCharsets.UTF_8)));
        assertNull(prefs.getValue("SELECTED_WATCHFACE", null));
        // Two messages, each carrying one key: the second must keep the first's IS_PAID, which
        // shows that keys are overwritten one by one rather than the whole config being replaced.
        service.a(new q("/watch_face_config/TronWatchFace", "IS_PAID=true\n".getBytes(StandardCharsets.UTF_8)));
        service.a(new q("/watch_face_config/TronWatchFace", "SELECTED_WATCHFACE=2\n".getBytes(StandardCharsets.UTF_8)));
        assertEquals(true, prefs.getValue("IS_PAID", false));
        assertEquals(2, prefs.getValue("SELECTED_WATCHFACE", 0));
        // IS_PAID comes first because the order of KEYS drives insertion into m's ordered map.
        assertEquals("{IS_PAID=true, SELECTED_WATCHFACE=2}",
                x.dataApi.items.get("/watch_face_config/TronWatchFace").toString());
    }

    @Test
    public void configListShowsFreeFacesOrAllWhenPaid() {
        // Unpaid shows 2 rows and paid shows 4; the pref is written before the second activity is
        // built, so that activity reads IS_PAID=true.
        assertEquals(2, ((ViewGroup) openConfigList().findViewById(R.id.color_picker)).getChildCount());
        prefs.setValue("IS_PAID", true);
        assertEquals(4, ((ViewGroup) openConfigList().findViewById(R.id.color_picker)).getChildCount());
    }

    @Test
    public void tappingARowStoresItsFaceAndCloses() {
        prefs.setValue("IS_PAID", true);
        TronWearableConfigActivity activity = openConfigList();
        ((ViewGroup) activity.findViewById(R.id.color_picker)).getChildAt(3).performClick();
        // Row 3 is stored as face 3, since rows use their position as the face index.
        assertEquals(3, prefs.getValue("SELECTED_WATCHFACE", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void headerFollowsTheListUpButNeverBelowItsRest() {
        TronWearableConfigActivity activity = openConfigList();
        View header = activity.findViewById(R.id.header);
        // Scrolling the list down by 40 must move the header up by exactly 40.
        activity.findViewById(R.id.color_picker).scrollTo(0, 40);
        assertEquals(-40f, header.getTranslationY(), 0f);
        // Scrolling past the top to -10 must clamp the header at 0 rather than push it down.
        activity.findViewById(R.id.color_picker).scrollTo(0, -10);
        assertEquals(0f, header.getTranslationY(), 0f);
    }

    @Test
    public void watchFaceRedrawsInTheStoredFacesColourOnEachTick() {
        b engine = (b) Robolectric.setupService(TronWatchFaceService.class).onCreateEngine();
        int[] colors = context.getResources().getIntArray(R.array.face_colors);
        engine.onTimeTick();
        // With nothing stored the first colour is expected; after face 1 is stored, the next tick
        // alone must switch to colors[1] without a new engine.
        assertEquals(colors[0], engine.getScreen().getPixel(160, 4));
        prefs.setValue("SELECTED_WATCHFACE", 1);
        engine.onTimeTick();
        assertEquals(colors[1], engine.getScreen().getPixel(160, 4));
    }
}
