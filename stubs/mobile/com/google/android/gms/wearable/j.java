// Stand-in for Play services' DataMapItem (phone build, obfuscated name j): decodes a data item's
// bytes, as i.a() writes them, into a data map.
package com.google.android.gms.wearable;

import java.nio.charset.StandardCharsets;

public class j {
    private final i dataMap = new i();

    public static j a(byte[] dataItem) {
        j item = new j();
        for (String line : new String(dataItem, StandardCharsets.UTF_8).split("\n")) {
            int equals = line.indexOf('=');
            if (equals > 0) {
                String value = line.substring(equals + 1);
                item.dataMap.values.put(line.substring(0, equals),
                        value.equals("true") || value.equals("false")
                                ? (Object) Boolean.valueOf(value) : Integer.valueOf(value));
            }
        }
        return item;
    }

    public i a() {
        return dataMap;
    }
}
