// Stand-in for Play services' Wearable entry point (watch build, obfuscated name x): the API
// token l and a data API that keeps the watch's data items in memory, by path.
package com.google.android.gms.wearable;

import android.util.Log;

import com.google.android.gms.common.api.n;

import java.util.HashMap;
import java.util.Map;

public final class x {
    public static final Object l = "Wearable.API";
    public static final DataApi dataApi = new DataApi();

    public static final class DataApi {
        public final Map<String, m> items = new HashMap<>();

        /**
         * Stores synchronously in memory, unlike Play services, which syncs to other devices
         * asynchronously.
         */
        public void putDataItem(n client, String path, m dataMap) {
            items.put(path, dataMap);
            Log.i("Wearable", "Put data item " + path + " " + dataMap);
        }
    }
}
