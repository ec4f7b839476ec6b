// Stand-in for the sticker view library (com.xiaopo.flying.sticker): delete icon event.
package e.k.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class b implements f_2 {
    /** Removes the handled sticker as soon as the icon is touched. */
    @Override
    public void a(StickerView view, MotionEvent event) {
        view.e_4.remove(view.y);
        view.y = null;
        view.invalidate();
    }
}
