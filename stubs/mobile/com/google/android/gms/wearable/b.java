// Stand-in for Play services' data item result (phone build, obfuscated name b): a status and the
// item's bytes, null when nothing is stored under the uri.
package com.google.android.gms.wearable;

public class b implements com.google.android.gms.common.api.r {
    private final Status status;
    private final byte[] dataItem;

    b(boolean success, byte[] dataItem) {
        this.status = new Status(success);
        this.dataItem = dataItem;
    }

    public Status a() {
        return status;
    }

    public byte[] b() {
        return dataItem;
    }

    public static class Status {
        private final boolean success;

        Status(boolean success) {
            this.success = success;
        }

        /** Is success? */
        public boolean e() {
            return success;
        }
    }
}
