/*
 * Connection-failed listener that logs the ConnectionResult under the tag TronConfigActivity and
 * takes no other action on a failed connection.
 */
package com.fenvalin.tronwatchface;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.r;

class ConnectionFailedCallback implements r {
    final TronWearableConfigActivity activity;

    ConnectionFailedCallback(TronWearableConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ConnectionResult connectionResult) {
        Log.d("TronConfigActivity", "onConnectionFailed: " + connectionResult);
    }
}
