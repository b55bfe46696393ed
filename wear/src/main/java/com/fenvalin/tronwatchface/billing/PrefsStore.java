/*
 * Reads and writes single values in the private SharedPreferences file watch_face_config; getValue
 * looks the key up through getAll, so it works for any stored type and returns the default when
 * the key is missing.
 */
package com.fenvalin.tronwatchface.billing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The watch's stored config values (IS_PAID, SELECTED_WATCHFACE).
 */
public class PrefsStore {
    private final SharedPreferences preferences;

    public PrefsStore(Context context) {
        preferences = context.getSharedPreferences("watch_face_config", Context.MODE_PRIVATE);
    }

    public Object getValue(String key, Object defaultValue) {
        Object value = preferences.getAll().get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Stores a Boolean or an Integer value.
     */
    public void setValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Anything that is not a Boolean is cast to Integer: another type throws
            // ClassCastException, and null throws NullPointerException on unboxing.
            editor.putInt(key, (Integer) value);
        }
        editor.commit();
    }
}
