// Stand-in for Play services' MessageEvent (watch build, obfuscated name q): a path and its data.
package com.google.android.gms.wearable;

public class q {
    private final String path;
    private final byte[] data;

    public q(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    public String a() {
        return path;
    }

    public byte[] b() {
        return data;
    }
}
