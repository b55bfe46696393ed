// Stand-in for Play services' API client (phone build, obfuscated name k). It connects at once,
// since the data layer it reaches is the in-memory one of wearable.r.
package com.google.android.gms.common.api;

import android.util.Log;

import java.util.List;

public class k {
    private final List<m> callbacks;
    private boolean connected;

    k(List<m> callbacks) {
        this.callbacks = callbacks;
    }

    /** Connects, then tells each callback. */
    public void b() {
        connected = true;
        Log.i("GoogleApiClient", "connected");
        for (m callback : callbacks) {
            // Callbacks run before b() returns. Play services calls back later, once the
            // connection is made.
            callback.a((android.os.Bundle) null);
        }
    }

    /** Disconnects. */
    public void c() {
        connected = false;
        Log.i("GoogleApiClient", "disconnected");
    }

    /** Is connected? */
    public boolean d() {
        return connected;
    }
}
