// Stand-in for Play services' analytics tracker (obfuscated name l): hits are kept and logged,
// not sent anywhere.
package com.google.android.gms.b;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class l {
    public final List<Map<String, String>> hits = new ArrayList<>();
    public boolean autoActivityTracking;

    public void a(Map<String, String> hit) {
        hits.add(hit);
        Log.i("Analytics", "Hit: " + hit);
    }

    public void b(boolean enabled) {
        autoActivityTracking = enabled;
    }
}
