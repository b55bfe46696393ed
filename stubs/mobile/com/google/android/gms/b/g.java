// Stand-in for Play services' analytics event builder (obfuscated name g).
package com.google.android.gms.b;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores category, action and label under plain key names, unlike the analytics library's own hit
 * parameter keys.
 */
public class g {
    private final Map<String, String> hit = new LinkedHashMap<>();

    public g a(String category) {
        hit.put("category", category);
        return this;
    }

    public g b(String action) {
        hit.put("action", action);
        return this;
    }

    public g c(String label) {
        hit.put("label", label);
        return this;
    }

    public Map<String, String> a() {
        return new LinkedHashMap<>(hit);
    }
}
