// Stand-in for the sticker view library (com.xiaopo.flying.sticker): flip icon event.
package e.k.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class d_2 implements f_2 {
    /** Toggles the handled sticker's horizontal flip as soon as the icon is touched. */
    @Override
    public void a(StickerView view, MotionEvent event) {
        view.y.h = !view.y.h;
        view.invalidate();
    }
}
