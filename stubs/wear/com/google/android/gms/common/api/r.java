// Stand-in for Play services' connection-failed listener (watch build, obfuscated name r).
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public interface r {
    void a(ConnectionResult connectionResult);
}
