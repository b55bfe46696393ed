// Stand-in for Play services' analytics entry point (obfuscated name c).
package com.google.android.gms.b;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class c {
    private static c instance;

    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    /** A tracker with the settings of the given xml resource. */
    public l a(int configResId) {
        // The resource id is ignored, so the tracker gets none of the xml's settings.
        return new l();
    }

    /** Reports the application's activities. */
    public void a(Application application) {
        Log.i("Analytics", "Auto activity reports on for " + application.getPackageName());
    }
}
