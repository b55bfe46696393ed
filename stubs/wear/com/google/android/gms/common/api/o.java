// Stand-in for Play services' API client builder (watch build, obfuscated name o).
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class o {
    private final Context context;
    private final List<q> callbacks = new ArrayList<>();

    public o(Context context) {
        this.context = context;
    }

    public o a(q connectionCallbacks) {
        callbacks.add(connectionCallbacks);
        return this;
    }

    /** The in-memory data layer never fails to connect, so this listener is not kept. */
    public o a(r failedListener) {
        return this;
    }

    /**
     * Ignores the API, unlike Play services' builder, which adds it.
     */
    public o a(Object api) {
        return this;
    }

    public n b() {
        return new n(context, callbacks);
    }
}
