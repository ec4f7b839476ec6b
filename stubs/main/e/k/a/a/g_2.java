// Stand-in for the sticker view library (com.xiaopo.flying.sticker): adds a sticker later,
// once the view is laid out (posted to the view).
package e.k.a.a;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

public class g_2 implements Runnable {
    private final StickerView view;
    private final Sticker sticker;
    private final int position;

    public g_2(StickerView view, Sticker sticker, int position) {
        this.view = view;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        view.a(sticker, position);
    }
}
