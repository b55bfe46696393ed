// Stand-in for Play services' result type (phone build, obfuscated name r).
package com.google.android.gms.common.api;

public interface r {
}
