// Stand-in for the sticker view library (com.xiaopo.flying.sticker): adds a sticker later,
// once the view is laid out (posted to the view).
package com.xiaopo.flying.sticker;

public class AddStickerTask implements Runnable {
    private final StickerView view;
    private final Sticker sticker;
    private final int position;

    public AddStickerTask(StickerView view, Sticker sticker, int position) {
        this.view = view;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        view.addSticker(sticker, position);
    }
}
