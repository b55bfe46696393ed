// Stand-in for Play services' DataMap (phone build, obfuscated name i). a() encodes it as lines
// "KEY=VALUE"; j.a(byte[]) and the watch's data map decode them.
package com.google.android.gms.wearable;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class i {
    final Map<String, Object> values = new LinkedHashMap<>();

    public void a(String key, int value) {
        values.put(key, value);
    }

    public void a(String key, boolean value) {
        values.put(key, value);
    }

    public int b(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public byte[] a() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
