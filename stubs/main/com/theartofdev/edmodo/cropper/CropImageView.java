// Stand-in for the image cropper library (com.theartofdev.edmodo.cropper): the crop view.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted and centred, with a crop window over it (outside darkened). The window
 * is kept in bitmap pixels; a drag that starts inside it moves it, kept inside the picture.
 */
public class CropImageView extends View {

    /** Crop result: the cropped file's Uri or the error. */
    public static class CropResult {
        public final Uri uri;
        public final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }
    }

    private Bitmap bitmap;
    /** Crop window in bitmap pixels. */
    private final RectF window = new RectF();
    private final Paint shade = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dragging;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        shade.setColor(0x99000000);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        border.setColor(Color.WHITE);
    }

    /** Shows bitmap; the window starts as the largest centred rectangle of the options' ratio (whole picture when not fixed). */
    public void setImage(Bitmap bitmap, CropImageOptions options) {
        this.bitmap = bitmap;
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (options.fixAspectRatio) {
            float ratio = options.aspectRatioX / (float) options.aspectRatioY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        // The window starts flush with the picture or ratio rectangle; the library insets it by
        // its padding ratio, 10% by default.
        float left = (bitmap.getWidth() - w) / 2, top = (bitmap.getHeight() - h) / 2;
        window.set(left, top, left + w, top + h);
        invalidate();
    }

    /** The crop window in bitmap pixels. */
    public Rect getCropRect() {
        Rect r = new Rect();
        window.round(r);
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    public Bitmap getCroppedImage() {
        Rect r = getCropRect();
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    private float scale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float s = scale();
        float dx = (getWidth() - bitmap.getWidth() * s) / 2, dy = (getHeight() - bitmap.getHeight() * s) / 2;
        RectF pic = new RectF(dx, dy, dx + bitmap.getWidth() * s, dy + bitmap.getHeight() * s);
        RectF win = new RectF(dx + window.left * s, dy + window.top * s, dx + window.right * s, dy + window.bottom * s);
        canvas.drawBitmap(bitmap, null, pic, null);
        canvas.drawRect(pic.left, pic.top, pic.right, win.top, shade);
        canvas.drawRect(pic.left, win.bottom, pic.right, pic.bottom, shade);
        canvas.drawRect(pic.left, win.top, win.left, win.bottom, shade);
        canvas.drawRect(win.right, win.top, pic.right, win.bottom, shade);
        canvas.drawRect(win, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0) {
            return false;
        }
        // Finger position in bitmap pixels.
        float s = scale();
        float x = (event.getX() - (getWidth() - bitmap.getWidth() * s) / 2) / s;
        float y = (event.getY() - (getHeight() - bitmap.getHeight() * s) / 2) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = window.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only move the window; the library also resizes it from its edges and
                // corners.
                if (dragging) {
                    float dx = Math.max(-window.left, Math.min(x - lastX, bitmap.getWidth() - window.right));
                    float dy = Math.max(-window.top, Math.min(y - lastY, bitmap.getHeight() - window.bottom));
                    window.offset(dx, dy);
                    invalidate();
                }
                break;
            default:
                dragging = false;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
