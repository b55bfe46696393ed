/*
 * Merges the incoming keys into PrefsStore first, then rebuilds the data item from what is stored,
 * so the published item always holds the full stored config, not just the keys of the latest
 * message.
 */
package com.fenvalin.tronwatchface;

import com.fenvalin.tronwatchface.billing.PrefsStore;
import com.google.android.gms.wearable.m;
import com.google.android.gms.wearable.x;

/**
 * The watch's face config: kept in PrefsStore and published as the data item that the phone
 * reads to show the watch's current face.
 */
class TronWatchFaceConfig {
    /**
     * Only these keys go into the published item; overwriteKeys still stores any other key it
     * receives but never publishes it.
     */
    private static final String[] KEYS = {"IS_PAID", "SELECTED_WATCHFACE"};

    /**
     * Overwrites the given keys in the stored config, then puts the whole config as the data item.
     */
    static void overwriteKeys(com.google.android.gms.common.api.n googleApiClient, m keys) {
        PrefsStore prefs = new PrefsStore(googleApiClient.getContext());
        for (String key : keys.keySet()) {
            prefs.setValue(key, keys.get(key));
        }
        m config = new m();
        for (String key : KEYS) {
            Object value = prefs.getValue(key, null);
            // A key never stored is left out, so before IS_PAID is set the item holds only
            // SELECTED_WATCHFACE, or nothing at all.
            if (value != null) {
                config.put(key, value);
            }
        }
        x.dataApi.putDataItem(googleApiClient, "/watch_face_config/TronWatchFace", config);
    }
}
