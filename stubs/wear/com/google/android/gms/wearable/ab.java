// Stand-in for Play services' WearableListenerService (watch build, obfuscated name ab). Play
// services binds it and hands it each message; here the host (a test or the launcher) calls a(q).
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ab extends Service {
    /** Message received. */
    public void a(q messageEvent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Here null; Play services returns a binder.
        return null;
    }
}
