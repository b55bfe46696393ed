/*
 * Serves as the OK-button handler of the no-device dialog and holds the companion activity it was
 * created for.
 */
package com.fenvalin.tronwatchface;

import android.content.DialogInterface;

class NoDeviceDialogListener implements DialogInterface.OnClickListener {

    final WatchfaceConfigCompanionActivity activity;

    NoDeviceDialogListener(WatchfaceConfigCompanionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
