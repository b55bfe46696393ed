/*
 * Runs a watch face whose three engine hooks, a(), b() and onCreateEngine(), each hand out a new
 * Engine from createEngine. Each Engine repaints on every time tick. Each draw reads the selected
 * face index from PrefsStore, looks that colour up in face_colors, and paints a black background,
 * a ring and the HH:mm time.
 */
package com.fenvalin.tronwatchface;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.support.wearable.watchface.a;
import android.support.wearable.watchface.b;
import android.text.format.DateFormat;

import com.fenvalin.tronwatchface.billing.PrefsStore;

public class TronWatchFaceService extends a {

    @Override
    public b a() {

        return createEngine();
    }

	/**
	 * Every engine entry point ends here, so each call returns a new Engine.
	 */
	public Engine createEngine() {

        return new Engine();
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

    /**
     * Draws the time (hours:minutes) inside a ring, both in the colour of the face stored in the
     * watch's config (0, Derezzed, when none), read anew at each draw.
     */
    class Engine extends b {
        private final PrefsStore prefs = new PrefsStore(TronWatchFaceService.this);
        /**
         * The stored SELECTED_WATCHFACE value indexes this array in onDraw, so it must be below
         * its length.
         */
        private final int[] faceColors = getResources().getIntArray(R.array.face_colors);
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Engine() {
            super(TronWatchFaceService.this);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void onTimeTick() {
            super.onTimeTick();
            // Schedules onDraw so the shown minute stays current.
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            paint.setColor(faceColors[(Integer) prefs.getValue("SELECTED_WATCHFACE", 0)]);
            canvas.drawColor(Color.BLACK);
            // A 320 px wide face gives a 16 px ring. The radius (320 - 16) / 2 = 152 puts the
            // stroke's outer edge on the bounds edge.
            float ringWidth = bounds.width() / 20f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ringWidth);
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), (bounds.width() - ringWidth) / 2, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(bounds.height() / 4f);
            // Moving the baseline down a third of the text size roughly centres the digits. A 320
            // px face gives size 80, so the baseline is about 26.7 px below centre.
            canvas.drawText(DateFormat.format("HH:mm", System.currentTimeMillis()).toString(),
                    bounds.exactCenterX(), bounds.exactCenterY() + paint.getTextSize() / 3, paint);
        }
    }
}
