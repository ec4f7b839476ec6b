/*
 * Robolectric test of the effects tab. Once the tab is open, each row must show the source through
 * a different matrix, with row 0 unchanged. Tapping a row must leave the main view's bitmap object
 * in place.
 */
package com.pritazo.topcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.pritazo.topcam.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.color.picker.EditorPanel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsTest {

    /**
     * Returns the bitmap shown by the row at a position; the row must already be laid out, or
     * findViewHolderForAdapterPosition returns null.
     */
    static Bitmap row(ImageEditActivity editor, int position) {
        View row = editor.effectRecycler.findViewHolderForAdapterPosition(position).itemView;
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageitem)).getDrawable()).getBitmap();
    }

    @Test
    public void eachRowShowsThePictureWithItsEffect() throws Exception {
        // Two distinct saturated colours, so the grey and the mixing matrices both change the
        // pixels visibly.
        ImageEditActivity editor = Taps.open(Taps.picture("effects.png", 80, 40, 0xFFCC6633, 0xFF3366CC));
        editor.effectPanel.performClick();
        Taps.settle();
        assertEquals(View.VISIBLE, editor.effectRecycler.getVisibility());
        EditorPanel panel = (EditorPanel) editor.effectRecycler.getAdapter();
        assertTrue(panel.getItemCount() > 2);

        // Row 0 uses the identity matrix, so its copy matches the source pixel for pixel.
        assertTrue(row(editor, 0).sameAs(editor.sourceBitmap));
        assertFalse(row(editor, 1).sameAs(row(editor, 0)));
        assertFalse(row(editor, 2).sameAs(row(editor, 1)));

        Bitmap before = ((BitmapDrawable) editor.touchImageView.getDrawable()).getBitmap();
        editor.effectRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping an effect row does not replace the bitmap object shown in the main view.
        assertSame(before, ((BitmapDrawable) editor.touchImageView.getDrawable()).getBitmap());
    }
}
