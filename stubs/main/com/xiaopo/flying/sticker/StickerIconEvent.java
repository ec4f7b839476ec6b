// Stand-in for the sticker view library (com.xiaopo.flying.sticker): what an icon does when
// touched. Move and up do nothing unless overridden.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * In the library all three methods are abstract, with no empty defaults.
 */
public interface StickerIconEvent {
    /** Finger down on the icon. */
    void onActionDown(StickerView view, MotionEvent event);

    /** Finger moved after going down on the icon. */
    default void onActionMove(StickerView view, MotionEvent event) {
    }

    /** Finger lifted after going down on the icon. */
    default void onActionUp(StickerView view, MotionEvent event) {
    }
}
