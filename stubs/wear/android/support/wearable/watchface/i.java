// Stand-in for the wearable support library's WatchFaceService.Engine (obfuscated name i). The
// host calls onTimeTick() each minute.
package android.support.wearable.watchface;

import android.service.wallpaper.WallpaperService;

public class i extends WallpaperService.Engine {
    public i(WallpaperService service) {
        service.super();
    }

    public void onTimeTick() {
    }
}
