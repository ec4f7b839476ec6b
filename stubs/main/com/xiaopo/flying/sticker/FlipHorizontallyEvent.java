// Stand-in for the sticker view library (com.xiaopo.flying.sticker): flip icon event.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class FlipHorizontallyEvent implements StickerIconEvent {
    /** Toggles the handled sticker's horizontal flip as soon as the icon is touched. */
    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
        // The library flips on finger up, not on down.
        view.handlingSticker.flippedHorizontally = !view.handlingSticker.flippedHorizontally;
        view.invalidate();
    }
}
