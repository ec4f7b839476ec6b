/*
 * Robolectric tests of the frame and sticker tabs. They tap list rows and drag on the StickerView,
 * then read its sticker list, its handled sticker and each sticker's mapped corners. The corners
 * array holds four x,y pairs: top-left at 0–1, top-right at 2–3, bottom-left at 4–5 and
 * bottom-right at 6–7. Each test opens its own editor on a small two-colour picture.
 */
package com.pritazo.topcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.pritazo.topcam.activity.ImageEditActivity;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesStickersTest {

    @Test
    public void aFrameRowSetsItsShapeBehindThePhotoAndTheFrameTabComesBack() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("frame.png", 60, 40, Taps.RED, Taps.BLUE));

        // Row 7 must put the decoded customShapeResIds[7] drawable behind the photo, compared
        // pixel by pixel as the save area's background.
        Taps.tapRow(editor.frameRecycler, 7);
        BitmapDrawable background = (BitmapDrawable) editor.saveArea.getBackground();
        assertTrue(background.getBitmap().sameAs(BitmapFactory.decodeResource(editor.getResources(), editor.customShapeResIds[7])));

        // Switching to stickers and back must show the frame list again, hide the sticker list and
        // restore the label colours, accent on frames and grey on stickers.
        editor.stickerPanel.performClick();
        editor.framePanel.performClick();
        assertEquals(View.VISIBLE, editor.frameRecycler.getVisibility());
        assertEquals(View.GONE, editor.stickerRecycler.getVisibility());
        int accent = editor.getResources().getColor(R.color.colorAccent), grey = editor.getResources().getColor(R.color.grey);
        assertEquals(accent, editor.frameLabel.getCurrentTextColor());
        assertEquals(grey, editor.stickerLabel.getCurrentTextColor());
    }

    @Test
    public void stickerRowsAddCentredStickersWithoutAnEditHandle() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("sticker.png", 60, 40, Taps.RED, Taps.BLUE));
        StickerView view = editor.stickerView;
        // Adds the sticker from row 0; the sticker list has one row per entry of stickerResIds.
        Taps.addSticker(editor, 0);
        assertEquals(editor.stickerResIds.length, editor.stickerRecycler.getAdapter().getItemCount());
        assertEquals(1, view.stickers.size());
        assertTrue(view.handlingSticker instanceof DrawableSticker);
        float[] c = view.handlingSticker.getMappedCorners();
        // The midpoint of the top-left (0,1) and bottom-right (6,7) corners is the sticker's
        // centre, which must lie at the view's centre within one pixel.
        assertEquals(view.getWidth() / 2f, (c[0] + c[6]) / 2, 1);
        assertEquals(view.getHeight() / 2f, (c[1] + c[7]) / 2, 1);
        Sticker first = view.handlingSticker;

        // Row 3 adds a second sticker at the end of the list, and it becomes the handled one.
        Taps.tapRow(editor.stickerRecycler, 3);
        assertEquals(2, view.stickers.size());
        assertSame(view.stickers.get(1), view.handlingSticker);
        assertNotSame(first, view.handlingSticker);

        // The bottom-left corner has no edit handle on an image sticker.
        Taps.drag(view, c[4], c[5], c[4], c[5]);
        // A tap on that corner must leave the text frame hidden.
        assertEquals(View.GONE, editor.textStickerFrame.getVisibility());
    }

    @Test
    public void theHandlesDeleteResizeFlipAndTheBodyDragsAndSelects() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("handles.png", 60, 40, Taps.RED, Taps.BLUE));
        StickerView view = editor.stickerView;
        Taps.addSticker(editor, 0);
        Sticker first = view.handlingSticker;
        float[] c = first.getMappedCorners();
        // The centre is the midpoint of two diagonal corners; it is where the drag starts and
        // later the pivot of the resize.
        float cx = (c[0] + c[6]) / 2, cy = (c[1] + c[7]) / 2;

        // The body drags: the sticker moves 30 left and 20 up.
        Taps.drag(view, cx, cy, cx - 15, cy - 10, cx - 30, cy - 20);
        float[] moved = first.getMappedCorners();
        // Dragging the body by (-30, -20) must move each corner by that same amount, within half a
        // pixel.
        assertEquals(c[0] - 30, moved[0], 0.5);
        assertEquals(c[1] - 20, moved[1], 0.5);

        // Resize: the bottom-right handle dragged twice as far from the centre doubles the size.
        cx -= 30;
        cy -= 20;
        // The drag ends at 2·corner − centre, twice the corner's distance from the centre: centre
        // 100 and corner 120 give 140, which is 40 away instead of 20.
        Taps.drag(view, moved[6], moved[7], 2 * moved[6] - cx, 2 * moved[7] - cy);
        float[] resized = first.getMappedCorners();
        // The width must double and the centre stay put, within one pixel, so the handle scales
        // about the centre.
        assertEquals(2 * (moved[6] - moved[0]), resized[6] - resized[0], 1);
        assertEquals(cx, (resized[0] + resized[6]) / 2, 1);

        // Flip: the top-right handle.
        Taps.drag(view, resized[2], resized[3], resized[2], resized[3]);
        // A drag with no movement is a tap, and a tap on the top-right corner flips the sticker
        // horizontally.
        assertTrue(first.flippedHorizontally);

        // A second sticker is handled; a touch on the first one's body hands it back.
        Taps.tapRow(editor.stickerRecycler, 1);
        assertNotSame(first, view.handlingSticker);
        // The point is 3 px inside the resized top-left corner of the first sticker while the
        // second sticker is handled.
        Taps.drag(view, resized[0] + 3, resized[1] + 3, resized[0] + 3, resized[1] + 3);
        assertSame(first, view.handlingSticker);

        // Delete: the top-left handle.
        float[] now = first.getMappedCorners();
        Taps.drag(view, now[0], now[1], now[0], now[1]);
        // Only the first sticker is removed, and the second one remains.
        assertFalse(view.stickers.contains(first));
        assertEquals(1, view.stickers.size());
    }
}
