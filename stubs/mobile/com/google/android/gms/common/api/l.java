// Stand-in for Play services' API client builder (phone build, obfuscated name l).
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class l {
    private final List<m> callbacks = new ArrayList<>();

    public l(Context context) {
    }

    public l a(m connectionCallbacks) {
        callbacks.add(connectionCallbacks);
        return this;
    }

    /** The in-memory data layer never fails to connect, so this listener is not kept. */
    public l a(n failedListener) {
        return this;
    }

    /**
     * The api is not kept. Play services' clients can use only the APIs added here.
     */
    public l a(Object api) {
        return this;
    }

    public k b() {
        return new k(callbacks);
    }
}
