// Stand-in for Play services' result callback (phone build, obfuscated name s).
package com.google.android.gms.common.api;

public interface s {
    void a(r result);
}
