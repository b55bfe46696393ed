/*
 * Listens for messages and applies watch-face settings sent on one path. The message payload is
 * read into a data map, and a Google API client is built on first use. That client is made ready
 * if needed, and then the map is passed to TronWatchFaceConfig.overwriteKeys. The service
 * registers itself as both client callbacks, and those callbacks only log.
 */
package com.fenvalin.tronwatchface;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;
import com.google.android.gms.wearable.ab;
import com.google.android.gms.wearable.x;

import java.util.concurrent.TimeUnit;

public class TronWatchFaceConfigListenerService extends ab  implements q, r {
    private static final String TAG = "TronListenerService";
    private com.google.android.gms.common.api.n googleApiClient;

    @Override
    public void a(final com.google.android.gms.wearable.q messageEvent) {

        String path = messageEvent.a();

        // Messages on any other path are ignored.
        if(path.equals("/watch_face_config/TronWatchFace")) {
            com.google.android.gms.wearable.m plainData = com.google.android.gms.wearable.m.a(messageEvent.b());
            Log.d(TAG, "Received watch face config message: " + plainData);
            // The client is kept in a field, so later messages reuse the one built here.
            if(googleApiClient == null) {
                googleApiClient = new com.google.android.gms.common.api.o(this)
                        .a((q)this)
                        .a((r)this)
                        .a(x.l)
                        .b();
            }

            // The call blocks for at most 30 seconds; if b() on the result is false, the message's
            // keys are dropped and nothing is written.
            if (!googleApiClient.d()) {
                ConnectionResult connectionResult =
                        googleApiClient.a(30, TimeUnit.SECONDS);

                if (!connectionResult.b()) {
                    Log.e(TAG, "Failed to connect to GoogleApiClient.");
                    return;
                }
            }

            TronWatchFaceConfig.overwriteKeys(googleApiClient, plainData);
        }

    }

    @Override
    public void b(Bundle bundle) {
        Log.d(TAG, "onConnected: " + bundle);
    }

    @Override
    public void b(int cause) {
        Log.d(TAG, "onConnectionSuspended: " + cause);
    }

    @Override
    public void a(ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed: " + connectionResult);
    }


}
