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
    public Sticker y;
    /** All stickers, in drawing order (last on top). */
    public List<Sticker> e_4 = new ArrayList<>();
    /** True hides the border and icons. */
    public boolean z;
    private List<e.k.a.a.a> icons = new ArrayList<>();
    private e.k.a.a.a touchedIcon;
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

    public void setIcons(List<e.k.a.a.a> icons) {
        this.icons = icons;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return y;
    }

    /**
     * Adds the sticker on top and makes it the handled one. It is centred (the app only uses
     * position 1) and scaled so its longer side is half the view's shorter side.
     */
    public void a(Sticker sticker, int position) {
        float w = sticker.getWidth(), h = sticker.getHeight();
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(1, Math.max(w, h));
        sticker.g.setScale(scale, scale);
        sticker.g.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        e_4.add(sticker);
        y = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : e_4) {
            sticker.draw(canvas);
        }
        if (z || y == null) {
            return;
        }
        float[] c = y.getMappedCorners();
        canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
        for (e.k.a.a.a icon : icons) {
            icon.draw(canvas, c[2 * icon.gravity], c[2 * icon.gravity + 1], iconRadius);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), ey = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedIcon = iconAt(x, ey);
                if (touchedIcon != null) {
                    touchedIcon.p.a(this, event);
                    break;
                }
                y = null;
                for (int k = e_4.size() - 1; k >= 0 && y == null; k--) {
                    if (e_4.get(k).contains(x, ey)) {
                        y = e_4.get(k);
                    }
                }
                lastX = x;
                lastY = ey;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedIcon != null) {
                    touchedIcon.p.b(this, event);
                } else if (y != null) {
                    y.g.postTranslate(x - lastX, ey - lastY);
                    lastX = x;
                    lastY = ey;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchedIcon != null) {
                    touchedIcon.p.c(this, event);
                }
                touchedIcon = null;
                break;
        }
        return true;
    }

    /** The icon of the handled sticker within its radius of the point, or null. */
    private e.k.a.a.a iconAt(float x, float ey) {
        if (y == null) {
            return null;
        }
        float[] c = y.getMappedCorners();
        for (e.k.a.a.a icon : icons) {
            if (Math.hypot(x - c[2 * icon.gravity], ey - c[2 * icon.gravity + 1]) <= iconRadius) {
                return icon;
            }
        }
        return null;
    }
}
