/*
 * Loads four typefaces from the application's assets once and exposes them as final fields. The
 * shared instance comes from a holder class, so loading runs when getInstance is first called.
 */
package com.fenvalin.tronwatchface.data;

import android.graphics.Typeface;

import com.fenvalin.tronwatchface.TronApplication;

public class FontManager {
    public final Typeface tronFont;
    public final Typeface sourceSansBlack;
    public final Typeface sourceSansExtraLight;
    public final Typeface sourceSansLight;

    /**
     * TronApplication.getInstance() must already return the live application here.
     * Package-private, so the holder in this package builds it.
     */
    FontManager(){
        tronFont = Typeface.createFromAsset(TronApplication.getInstance().getAssets(), "tron.ttf");
        sourceSansBlack = Typeface.createFromAsset(TronApplication.getInstance().getAssets(), "sourcesanspro_black.otf");
        sourceSansExtraLight = Typeface.createFromAsset(TronApplication.getInstance().getAssets(), "sourcesanspro_extralight.otf");
        sourceSansLight = Typeface.createFromAsset(TronApplication.getInstance().getAssets(), "sourcesanspro_light.otf");
    }

    public static FontManager getInstance(){
        return FontManagerHolder.INSTANCE;
    }

}
