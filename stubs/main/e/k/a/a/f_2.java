// Stand-in for the sticker view library (com.xiaopo.flying.sticker): what an icon does when
// touched. Move and up do nothing unless overridden.
package e.k.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface f_2 {
    /** Finger down on the icon. */
    void a(StickerView view, MotionEvent event);

    /** Finger moved after going down on the icon. */
    default void b(StickerView view, MotionEvent event) {
    }

    /** Finger lifted after going down on the icon. */
    default void c(StickerView view, MotionEvent event) {
    }
}
