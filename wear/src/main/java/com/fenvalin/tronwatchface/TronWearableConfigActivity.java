/*
 * Shows a wearable list of face names and stores the tapped face as the selected one. onCreate
 * loads the free names and builds the adapter and client. It then reads IS_PAID from PrefsStore
 * and switches to the full name array when that flag is set. onStart calls b() on the client, and
 * onStop calls c() on it only while d() is true. A tap writes SELECTED_WATCHFACE through
 * TronWatchFaceConfig.overwriteKeys and closes the activity.
 */
package com.fenvalin.tronwatchface;

import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.BoxInsetLayout;
import android.support.wearable.view.WearableListView;
import android.support.wearable.view.ab;
import android.support.wearable.view.t;
import android.support.wearable.view.y;
import android.widget.TextView;

import com.google.android.gms.wearable.x;
import com.fenvalin.tronwatchface.billing.PrefsStore;

public class TronWearableConfigActivity extends Activity implements t, y {

    private FaceListAdapter adapter;
    private TextView headerView;
	private PrefsStore prefs;
	private boolean isPaid = false;

    com.google.android.gms.common.api.n googleApiClient;

    String [] faceNames;

	/**
	 * The adapter must already exist, because this method calls c() on it, so onCreate calls it
	 * last.
	 */
	private void applyPaidMode(boolean paidMode) {

		this.isPaid = paidMode;
		if (isPaid) {
			faceNames= getResources().getStringArray(R.array.faces_array);
        } else {
            faceNames = getResources().getStringArray(R.array.free_faces_array);
        }

		adapter.c();
	}

	/**
	 * The map carries only the SELECTED_WATCHFACE key, and its value is the face index handed in
	 * by the click handler.
	 */
	private void saveSelectedFace(int position) {
		com.google.android.gms.wearable.m dataMap = new com.google.android.gms.wearable.m();
		dataMap.a("SELECTED_WATCHFACE", position);
		TronWatchFaceConfig.overwriteKeys(googleApiClient, dataMap);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_watchface_config);

        headerView = (TextView) findViewById(R.id.header);

        WearableListView listView = (WearableListView) findViewById(R.id.color_picker);

        BoxInsetLayout content = (BoxInsetLayout) findViewById(R.id.content);
        content.setOnApplyWindowInsetsListener(new InsetsListener(this));

        // Sets up the wearable list view.
        listView.setHasFixedSize(true);
        listView.setClickListener(this);
        // Receives scroll events so the header can follow the list.
        listView.a(this);

        // The free list is the default; applyPaidMode below replaces it with the full list when
        // the stored flag is true.
        faceNames = getResources().getStringArray(R.array.free_faces_array);
        adapter = new FaceListAdapter(this);
        listView.setAdapter(adapter);

	    googleApiClient = new com.google.android.gms.common.api.o(this)
			    .a(new ConnectedCallback(this))
			    .a(new ConnectionFailedCallback(this))
			    .a(x.l)
                    .b();

		prefs = new PrefsStore(getApplicationContext());
		// When IS_PAID is absent the default is false, so the free list stays.
		applyPaidMode((Boolean) prefs.getValue("IS_PAID", false));
       }

    @Override
    protected void onStart() {
        super.onStart();
        googleApiClient.b();
    }

    @Override
    protected void onStop() {
        if (googleApiClient != null && googleApiClient.d()) {
            googleApiClient.c();
        }
        super.onStop();
    }

    @Override
    public void a() {

    }

    @Override
    public void a(ab viewHolder) {
        // Stores the face index held by the tapped item rather than its row position, then closes
        // the activity right after the write is requested.
        saveSelectedFace(((FaceViewHolder) viewHolder).faceItem.getFaceIndex());
        finish();
    }

    @Override
	public void a(int touchState) {
    }

    @Override
    public void b(int scroll) {
        // The header moves up with the list: a scroll of 40 gives -40, and a negative scroll is
        // clamped to 0, so the header never moves below its resting place.
        headerView.setTranslationY(Math.min(-scroll, 0));
    }

    @Override
    public void c(int itemLocation) {
    }

    @Override
    public void d(int touchState) {

    }
}
