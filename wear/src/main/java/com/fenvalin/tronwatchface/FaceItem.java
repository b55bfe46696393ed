/*
 * setFace is the only writer of faceIndex, so getFaceIndex returns the index given together with
 * the shown name, or 0 before setFace is called.
 */
package com.fenvalin.tronwatchface;

import android.content.Context;
import android.widget.TextView;

/**
 * A row of the config list: shows a face's name and holds its face index.
 */
class FaceItem extends TextView {
    private int faceIndex;

    FaceItem(Context context) {
        super(context);
    }

    void setFace(int faceIndex, String name) {
        this.faceIndex = faceIndex;
        setText(name);
    }

    int getFaceIndex() {
        return faceIndex;
    }
}
