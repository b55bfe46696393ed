/*
 * Connection callback that only logs, under the tag TronConfigActivity: b(Bundle) with the
 * connection hint when the client connects, and b(int) with the cause when the connection is
 * suspended.
 */
package com.fenvalin.tronwatchface;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.q;

class ConnectedCallback implements q {
    private static final String TAG = "TronConfigActivity";
    final TronWearableConfigActivity activity;

    ConnectedCallback(TronWearableConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Bundle bundle) {
        Log.d(TAG, "onConnected: " + bundle);
    }

    @Override
    public void b(int cause) {
        Log.d(TAG, "onConnectionSuspended: " + cause);
    }
}
