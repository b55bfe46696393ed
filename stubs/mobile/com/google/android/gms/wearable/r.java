// Stand-in for Play services' Wearable entry point (phone build, obfuscated name r): the data API
// a, the message API b and the API token g. There is no watch here: the data API holds the
// watch's data items in memory (the watch's side puts them) and the message API keeps and logs
// what it sends.
package com.google.android.gms.wearable;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.s;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class r {
    public static final DataApi a = new DataApi();
    public static final MessageApi b = new MessageApi();
    public static final Object g = "Wearable.API";

    public interface PendingResult {
        void a(s callback);
    }

    public static final class DataApi {
        private final Map<String, byte[]> items = new HashMap<>();

        /** The watch's side: stores a data item under the uri. */
        public void put(Uri uri, i dataMap) {
            items.put(uri.toString(), dataMap.a());
        }

        public PendingResult a(k client, Uri uri) {
            b result = new b(client.d(), items.get(uri.toString()));
            return callback -> callback.a(result);
        }
    }

    public static final class MessageApi {
        /** Each message sent, as "NODE PATH {KEY=VALUE}". */
        public final List<String> sent = new ArrayList<>();

        public void a(k client, String node, String path, byte[] data) {
            String message = node + " " + path + " " + j.a(data).a();
            sent.add(message);
            Log.i("Wearable", "Sent message: " + message);
        }
    }
}
