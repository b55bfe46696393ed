/*
 * Builds FaceItem rows for a WearableListView from the activity's faceNames array:
 * onCreateViewHolder makes an empty styled row wrapped in a FaceViewHolder, and onBindViewHolder
 * fills it, using the list position itself as the face index, so row 2 always means face 2.
 */
package com.fenvalin.tronwatchface;

import android.support.wearable.view.WearableListView;
import android.support.wearable.view.ab;
import android.view.ViewGroup;

/**
 * A row per name in the activity's faceNames, which are the faces in index order.
 */
class FaceListAdapter extends WearableListView.Adapter {
    private final TronWearableConfigActivity activity;

    FaceListAdapter(TronWearableConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public ab onCreateViewHolder(ViewGroup parent, int viewType) {
        FaceItem item = new FaceItem(parent.getContext());
        item.setTextSize(22);
        item.setPadding(0, 12, 0, 12);
        return new FaceViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ab holder, int position) {
        ((FaceViewHolder) holder).faceItem.setFace(position, activity.faceNames[position]);
    }

    @Override
    public int getItemCount() {
        // The count equals faceNames.length, so every position passed to onBindViewHolder is a
        // valid index into that array.
        return activity.faceNames.length;
    }
}
