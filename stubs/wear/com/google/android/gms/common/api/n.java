// Stand-in for Play services' API client (watch build, obfuscated name n). It connects at once,
// since the data layer it reaches is the in-memory one of wearable.x.
package com.google.android.gms.common.api;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class n {
    private final Context context;
    private final List<q> callbacks;
    private boolean connected;

    n(Context context, List<q> callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    /** Connects, then tells each callback. */
    public void b() {
        connected = true;
        Log.i("GoogleApiClient", "connected");
        for (q callback : callbacks) {
            callback.b((android.os.Bundle) null);
        }
    }

    /** Disconnects. */
    public void c() {
        connected = false;
    }

    /** Is connected? */
    public boolean d() {
        return connected;
    }

    /** Blocking connect. */
    public ConnectionResult a(long timeout, TimeUnit unit) {
        // The timeout is ignored and the result is always success. Play services waits up to the
        // timeout and can fail.
        b();
        return new ConnectionResult(0);
    }

    public Context getContext() {
        return context;
    }
}
