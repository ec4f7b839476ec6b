// Stand-in for the sticker view library (com.xiaopo.flying.sticker): delete icon event.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerIconEvent {
    /** Removes the handled sticker as soon as the icon is touched. */
    @Override
    public void onActionDown(StickerView view, MotionEvent event) {
        // The library removes the sticker on finger up, not on down.
        view.stickers.remove(view.handlingSticker);
        view.handlingSticker = null;
        view.invalidate();
    }
}
