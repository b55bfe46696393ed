// Stand-in for Play services' connection callbacks (phone build, obfuscated name m).
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface m {
    /** Connected. */
    void a(Bundle connectionHint);

    /** Connection suspended. */
    void a(int cause);
}
