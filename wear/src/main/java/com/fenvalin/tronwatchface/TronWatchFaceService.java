package com.fenvalin.tronwatchface;

import android.service.wallpaper.WallpaperService;
import android.support.wearable.watchface.a;
import android.support.wearable.watchface.b;

public class TronWatchFaceService extends a {

    @Override
    public b a() {

        return createEngine();
    }

	/**
	 * Every engine entry point ends here, so each call returns a new NoDeviceDialogListener.
	 */
	public NoDeviceDialogListener createEngine() {

        return new NoDeviceDialogListener(this);
    }

    int counter = 0;

	@Override
    public android.support.wearable.watchface.i b() {

        return createEngine();
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {

        return createEngine();
    }

}
