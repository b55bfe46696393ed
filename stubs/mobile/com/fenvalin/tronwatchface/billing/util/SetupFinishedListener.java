// Stand-in for the Play billing helper's listener of the same name.
package com.fenvalin.tronwatchface.billing.util;

public interface SetupFinishedListener {
    void onSetupFinished(IabResult result);
}
