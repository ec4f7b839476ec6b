// Stand-in for the sticker view library (com.xiaopo.flying.sticker): zoom-and-rotate icon
// event. Dragging scales and rotates the handled sticker about its centre.
package com.xiaopo.flying.sticker;

import android.graphics.Matrix;
import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {
    private final Matrix start = new Matrix();
    private float centreX, centreY, startDistance, startAngle;

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
        Sticker sticker = view.handlingSticker;
        start.set(sticker.matrix);
        float[] c = sticker.getMappedCorners();
        centreX = (c[0] + c[6]) / 2;
        centreY = (c[1] + c[7]) / 2;
        startDistance = distance(event);
        startAngle = angle(event);
    }

    /** Scale = distance from the centre now / at down; rotation = change of angle. */
    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        float scale = distance(event) / startDistance;
        Matrix m = view.handlingSticker.matrix;
        m.set(start);
        m.postScale(scale, scale, centreX, centreY);
        m.postRotate(angle(event) - startAngle, centreX, centreY);
        view.invalidate();
    }

    private float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX() - centreX, event.getY() - centreY);
    }

    private float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY() - centreY, event.getX() - centreX));
    }
}
