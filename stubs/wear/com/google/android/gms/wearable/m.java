// Stand-in for Play services' DataMap (watch build, obfuscated name m). a(byte[]) decodes the
// lines "KEY=VALUE" that the phone's data map writes.
package com.google.android.gms.wearable;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class m {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Only true, false or integer values parse; anything else throws NumberFormatException, unlike
     * Play services' binary DataMap format.
     */
    public static m a(byte[] data) {
        m dataMap = new m();
        for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
            int equals = line.indexOf('=');
            if (equals > 0) {
                String value = line.substring(equals + 1);
                dataMap.put(line.substring(0, equals), value.equals("true") || value.equals("false")
                        ? (Object) Boolean.valueOf(value) : Integer.valueOf(value));
            }
        }
        return dataMap;
    }

    public void a(String key, int value) {
        put(key, value);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public Object get(String key) {
        return values.get(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
