// Stand-in for the sticker view library (com.xiaopo.flying.sticker): base class of everything
// placed on a StickerView, positioned by its matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    /** Placement matrix: sticker-local coordinates (0..width, 0..height) to view coordinates. */
    public Matrix matrix = new Matrix();
    /** Flipped horizontally / vertically (about the sticker's centre). */
    public boolean flippedHorizontally, flippedVertically;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content in local coordinates. */
    protected abstract void drawContent(Canvas canvas);

    /** Corners on the view as {x,y} pairs: top-left, top-right, bottom-left, bottom-right. */
    public float[] getMappedCorners() {
        float[] p = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(p);
        return p;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.scale(flippedHorizontally ? -1 : 1, flippedVertically ? -1 : 1, getWidth() / 2f, getHeight() / 2f);
        drawContent(canvas);
        canvas.restore();
    }
}
