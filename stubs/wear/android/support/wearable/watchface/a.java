// Stand-in for the wearable support library's CanvasWatchFaceService (obfuscated name a).
package android.support.wearable.watchface;

import android.service.wallpaper.WallpaperService;

public abstract class a extends WallpaperService {
    public abstract b a();

    public abstract i b();
}
