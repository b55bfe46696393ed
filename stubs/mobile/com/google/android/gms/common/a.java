// Stand-in for Play services' connection result (phone build, obfuscated name a).
package com.google.android.gms.common;

public class a {
    private final int statusCode;

    public a(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }
}
