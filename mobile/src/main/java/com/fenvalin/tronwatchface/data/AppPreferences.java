/*
 * Keeps one process-wide wrapper around a private SharedPreferences file, created on the first
 * getInstance call, and stores a single boolean flag that isPro reads back as false until set.
 */
package com.fenvalin.tronwatchface.data;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static AppPreferences instance = null;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private AppPreferences(Context c){
        preferences = c.getSharedPreferences("com.snowfallmobileapps.planks.prefs", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static synchronized AppPreferences getInstance(Context c){
        if(instance == null)
            instance = new AppPreferences(c);

        return instance;
    }
    public void setPro(boolean isPro) {
        editor.putBoolean("is_pro", isPro);
        // commit writes to storage synchronously before setPro returns.
        editor.commit();
    }

    public boolean isPro(){
        return preferences.getBoolean("is_pro", false);
    }
}
