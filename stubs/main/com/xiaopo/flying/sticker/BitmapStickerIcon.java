// Stand-in for the sticker view library (com.xiaopo.flying.sticker): an icon drawn at one
// corner of the handled sticker; touches on it go to its event iconEvent.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {
    public StickerIconEvent iconEvent;
    /** Corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. */
    public final int gravity;
    private final Drawable drawable;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    /** Draws the icon centred at (x, y), radius r. */
    public void draw(Canvas canvas, float x, float y, float r) {
        drawable.setBounds((int) (x - r), (int) (y - r), (int) (x + r), (int) (y + r));
        drawable.draw(canvas);
    }
}
