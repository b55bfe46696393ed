// Stand-in for the wearable support library's CanvasWatchFaceService.Engine (obfuscated name b).
// There is no watch screen here: invalidate() draws the face at once onto a watch-sized square
// bitmap, getScreen().
package android.support.wearable.watchface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;

public class b extends i {
    private static final int SIZE = 320;
    private final Bitmap screen = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);

    public b(WallpaperService service) {
        super(service);
    }

    public void onDraw(Canvas canvas, Rect bounds) {
    }

    public void invalidate() {
        onDraw(new Canvas(screen), new Rect(0, 0, SIZE, SIZE));
    }

    public Bitmap getScreen() {
        return screen;
    }
}
