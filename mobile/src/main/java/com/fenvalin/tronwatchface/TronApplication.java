/*
 * Keeps the running Application in a static field, set in onCreate, so other classes can reach it
 * and its lazily created tracker.
 */
package com.fenvalin.tronwatchface;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.b.l;

/**
 * Application class.
 */
public class TronApplication extends Application {
    private static TronApplication instance;
    /**
     * Google Analytics tracker
     */
    private l analytics;

    public static TronApplication getInstance() {
        return instance;
    }

    /**
     * Synchronized so that concurrent first calls build the tracker from R.xml.analytics once;
     * later calls return the cached object.
     */
    public synchronized l getAnalyticsTracker() {
        if (analytics == null) {
            com.google.android.gms.b.c googleAnalytics = com.google.android.gms.b.c.a((Context) this);
            analytics = googleAnalytics.a(R.xml.analytics);
            googleAnalytics.a(this);
        }
        return analytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
