// Stand-in for the sticker view library (com.xiaopo.flying.sticker): a view holding stickers.
// Touching a sticker selects it (border plus corner icons), dragging moves it, and the icons
// of the selected sticker forward their touches to their events.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    /** The handled (selected) sticker, or null. */
    public Sticker handlingSticker;
    /** All stickers, in drawing order (last on top). */
    public List<Sticker> stickers = new ArrayList<>();
    /** True hides the border and icons. */
    public boolean hideHandles;
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private BitmapStickerIcon touchedIcon;
    private float lastX, lastY;
    private final float iconRadius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 16 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /**
     * Adds the sticker on top and makes it the handled one. It is centred (the app only uses
     * position 1) and scaled so its longer side is half the view's shorter side.
     */
    public void addSticker(Sticker sticker, int position) {
        // The library posts the add until the view is laid out; this one measures now, so at width
        // 0 the scale is 0.
        float w = sticker.getWidth(), h = sticker.getHeight();
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(1, Math.max(w, h));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (hideHandles || handlingSticker == null) {
            return;
        }
        float[] c = handlingSticker.getMappedCorners();
        canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
        for (BitmapStickerIcon icon : icons) {
            icon.draw(canvas, c[2 * icon.gravity], c[2 * icon.gravity + 1], iconRadius);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // Only one-finger drags move a sticker; the library also zooms and rotates with two
        // fingers.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedIcon = iconAt(x, y);
                if (touchedIcon != null) {
                    touchedIcon.iconEvent.onActionDown(this, event);
                    break;
                }
                handlingSticker = null;
                for (int k = stickers.size() - 1; k >= 0 && handlingSticker == null; k--) {
                    if (stickers.get(k).contains(x, y)) {
                        handlingSticker = stickers.get(k);
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedIcon != null) {
                    touchedIcon.iconEvent.onActionMove(this, event);
                } else if (handlingSticker != null) {
                    handlingSticker.matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchedIcon != null) {
                    touchedIcon.iconEvent.onActionUp(this, event);
                }
                touchedIcon = null;
                break;
        }
        return true;
    }

    /** The icon of the handled sticker within its radius of the point, or null. */
    private BitmapStickerIcon iconAt(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        float[] c = handlingSticker.getMappedCorners();
        for (BitmapStickerIcon icon : icons) {
            if (Math.hypot(x - c[2 * icon.gravity], y - c[2 * icon.gravity + 1]) <= iconRadius) {
                return icon;
            }
        }
        return null;
    }
}
