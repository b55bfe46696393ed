/*
 * Keeps the FaceItem typed, so the adapter binds it without a view lookup.
 */
package com.fenvalin.tronwatchface;

import android.support.wearable.view.ab;

class FaceViewHolder extends ab {
    final FaceItem faceItem;

    FaceViewHolder(FaceItem faceItem) {
        super(faceItem);
        this.faceItem = faceItem;
    }
}
