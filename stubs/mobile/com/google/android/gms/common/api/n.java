// Stand-in for Play services' connection-failed listener (phone build, obfuscated name n).
package com.google.android.gms.common.api;

public interface n {
    void a(com.google.android.gms.common.a connectionResult);
}
