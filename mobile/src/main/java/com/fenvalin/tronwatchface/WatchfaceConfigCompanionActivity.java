package com.fenvalin.tronwatchface;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.m;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.s;
import com.google.android.gms.wearable.b;
import com.google.android.gms.wearable.i;
import com.google.android.gms.wearable.j;
import com.google.android.gms.wearable.r;
import com.fenvalin.tronwatchface.billing.BillingActivity;
import com.fenvalin.tronwatchface.data.AppPreferences;

public class WatchfaceConfigCompanionActivity extends BillingActivity implements m, n, s {
    /**
     * Peer id of the watch passed with the intent
     */
    private String peerId;
    /**
     * Google API client
     */
    private k googleApiClient;
    /**
     * Is pro version unlocked?
     */
    boolean isPaid;
    /**
     * Derezzed tab
     */
    TextView derezzedView;
    /**
     * CLU tab
     */
    TextView cluView;
    /**
     * Quorra tab
     */
    TextView quorraView;
    /**
     * End of Line tab
     */
    TextView endOfLineView;
    /**
     * One listener serves all four tabs and reads the view fields and isPaid, so those must be
     * assigned in onCreate before any click.
     */
    private View.OnClickListener tabClickListener = new TabClickListener(this);

    /**
     * Process data
     *
     * @param config the watch's face config
     */
    private void handleDataResult(i config) {
        // Reached only through handleDataItemResult; a null config leaves the tabs untouched.
        if (config == null) {
            return;
        }
        int selectedWatchFace = config.b("SELECTED_WATCHFACE", 0);
        // Index values outside 0 to 3 match no case and leave every tab's selection as it was.
        switch (selectedWatchFace) {
            case 0:
                derezzedView.setSelected(true);
                cluView.setSelected(false);
                quorraView.setSelected(false);
                endOfLineView.setSelected(false);
                break;
            case 1:
                derezzedView.setSelected(false);
                cluView.setSelected(true);
                quorraView.setSelected(false);
                endOfLineView.setSelected(false);
                break;
            case 2:
                derezzedView.setSelected(false);
                cluView.setSelected(false);
                quorraView.setSelected(true);
                endOfLineView.setSelected(false);
                break;
            case 3:
                derezzedView.setSelected(false);
                cluView.setSelected(false);
                quorraView.setSelected(false);
                endOfLineView.setSelected(true);
                break;
        }
    }

    /**
     * Send integer value to watch
     *
     * @param key   key
     * @param value value
     */
    void sendInt(String key, int value) {
        // Without a peer id nothing is encoded or sent; each call builds a fresh config that holds
        // just this one key.
        if (peerId != null) {
            i config = new i();
            config.a(key, value);
            byte[] rawData = config.a();
            r.b.a(googleApiClient, peerId, "/watch_face_config/TronWatchFace", rawData);
            // Values are logged in hex, so a face index of 3 shows as "3" while a value of 10
            // would show as "a".
            if (Log.isLoggable("WatchfaceConfigActivity", Log.DEBUG)) {
                Log.d("WatchfaceConfigActivity", "Sent watch face config message: " + key
                        + " -> " + Integer.toHexString(value));
            }
        }
    }

    /**
     * Send boolean value to watch
     *
     * @param key   key
     * @param value value
     */
    void sendBoolean(String key, boolean value) {
        if (peerId != null) {
            i config = new i();
            config.a(key, value);
            byte[] rawData = config.a();
            r.b.a(googleApiClient, peerId, "/watch_face_config/TronWatchFace", rawData);
            if (Log.isLoggable("WatchfaceConfigActivity", Log.DEBUG)) {
                Log.d("WatchfaceConfigActivity", "Sent watch face config message: " + key
                        + " -> " + value);
            }
        }
    }

    /**
     * Show alert that device is disconnected
     */
    private void showNoDeviceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String titleText = getResources().getString(R.string.title_no_device_connected);
        String okText = getResources().getString(R.string.ok_no_device_connected);
        // Because the dialog is not cancelable, back presses and outside taps cannot dismiss it;
        // only the OK button closes it.
        builder.setMessage(titleText).setCancelable(false).setPositiveButton(okText
                , new NoDeviceDialogListener(this));
        builder.create().show();
    }

    @Override
    public void onPurchased() {
        // Stores the pro flag so the next launch reads isPaid as true, then tells the watch right
        // away.
        AppPreferences.getInstance(getApplicationContext()).setPro(true);        
        isPaid = true;
        sendBoolean("IS_PAID", isPaid);
    }

    @Override
    public void a(int cause) {
        Log.d("WatchfaceConfigActivity", "onConnectionSuspended: " + cause);
    }

    @Override
    public void a(Bundle bundle) {
        Log.d("WatchfaceConfigActivity", "onConnected: " + bundle);
        if (peerId != null) {
            Uri.Builder builder = new Uri.Builder();
            Uri uri = builder.scheme("wear")
                    .path("/watch_face_config/TronWatchFace").authority(peerId).build();
            r.a.a(googleApiClient, uri).a(this);
        } else {
            showNoDeviceDialog();
        }
    }

    @Override
    public void a(com.google.android.gms.common.a connectionResult) {
        Log.d("WatchfaceConfigActivity", "onConnectionFailed: " + connectionResult);
    }

    @Override
    public void a(com.google.android.gms.common.api.r result) {
        handleDataItemResult((b) result);
    }

    public void handleDataItemResult(b dataItemResult) {
        // The item is decoded into a config only when a().e() is true and b() is non-null;
        // otherwise the tabs keep their current state.
        if (dataItemResult.a().e() && dataItemResult.b() != null) {
            handleDataResult(j.a(dataItemResult.b()).a());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();

        TronApplication.getInstance().getAnalyticsTracker().b(true);

        // The layout must be set before the findViewById lookups below, or they return null and
        // setOnClickListener fails.
        setContentView(R.layout.activity_new_config);

        isPaid = AppPreferences.getInstance(getApplicationContext()).isPro();
        sendBoolean("IS_PAID", isPaid);

        derezzedView = (TextView) findViewById(R.id.derezzedTextView);
        cluView = (TextView) findViewById(R.id.cluTextView);
        quorraView = (TextView) findViewById(R.id.quorraTextView);
        endOfLineView = (TextView) findViewById(R.id.endOfLineTextView);
        
        derezzedView.setOnClickListener(tabClickListener);
        cluView.setOnClickListener(tabClickListener);
        quorraView.setOnClickListener(tabClickListener);
        endOfLineView.setOnClickListener(tabClickListener);

        peerId = getIntent().getStringExtra("android.support.wearable.watchface.extra.PEER_ID");
        // This activity is registered through both its m and n interfaces, so the client calls
        // back into the a overloads above.
        googleApiClient = new l(this).a((m) this).a((n) this)
                .a(r.g).b();
        ComponentName name = (ComponentName) getIntent().getParcelableExtra(
                "android.support.wearable.watchface.extra.WATCH_FACE_COMPONENT");

        // Billing setup comes last because its listeners may call onPurchased, which needs
        // googleApiClient and peerId already assigned.
        setupBilling();
    }

    @Override
    protected void onStart() {
        super.onStart();
        googleApiClient.b();
    }

    @Override
    protected void onStop() {
        // The null check covers a stop without a built client, and c() runs only when d() returns
        // true, before super.onStop().
        if (googleApiClient != null && googleApiClient.d()) {
            googleApiClient.c();
        }
        super.onStop();
    }
}
