// Stand-in for Play services' connection callbacks (watch build, obfuscated name q).
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface q {
    /** Connected. */
    void b(Bundle connectionHint);

    /** Connection suspended. */
    void b(int cause);
}
