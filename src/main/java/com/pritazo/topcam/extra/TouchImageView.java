/*
 * Draws the picture through its own image matrix. setZoom computes a fit-and-centre scale times
 * zoom, and onSizeChanged applies it again once the view has a size. Pinch gestures from the
 * ScaleGestureDetector move zoom between 1 and 5. All touches go only to that detector, so there
 * is no panning.
 */
package com.pritazo.topcam.extra;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows the photo fitted and centred, times its zoom; pinch to zoom.
 */
public class TouchImageView extends ImageView {

    /**
     * Multiplier over the fitted scale, kept between 1 and 5 by pinching; it is stored even when
     * setZoom cannot apply it yet.
     */
    public float zoom = 1;
    public final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor is relative to the last event, so it multiplies the current
                // zoom: zoom 4 times 1.5 gives 6, which is clamped to 5, and anything below 1 is
                // clamped back to 1.
                setZoom(Math.max(1, Math.min(zoom * detector.getScaleFactor(), 5)));
                return true;
            }
        });
    }

    /**
     * 1 shows the whole picture fitted into the view.
     */
    public void setZoom(float zoom) {
        this.zoom = zoom;
        Drawable picture = getDrawable();
        // With no drawable, or before layout, there is nothing to fit; zoom is already stored, so
        // onSizeChanged can apply it later.
        if (picture == null || getWidth() == 0) {
            return;
        }
        float w = picture.getIntrinsicWidth(), h = picture.getIntrinsicHeight();
        // A 300×200 picture in a 600×600 view gives min(2, 3) = 2, so at zoom 1.5 the scale is 3.
        float scale = Math.min(getWidth() / w, getHeight() / h) * zoom;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Centres the scaled picture: at scale 3 it is 900×600, so the shift is (600 - 900) / 2 =
        // -150 across and 0 down.
        matrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setZoom(zoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scaleDetector.onTouchEvent(event);
    }
}
