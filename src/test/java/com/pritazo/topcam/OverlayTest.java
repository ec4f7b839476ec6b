/*
 * Robolectric tests of the overlay tab and blend modes. Tapping an overlay row renders through a
 * GPUImage overlay blend filter and shows the blend list. Tapping a blend row swaps in that row's
 * filter, renders again and recycles the previous render. The second test ties each of the 24
 * BlendMode values to its row name and to a filter class named after it.
 */
package com.pritazo.topcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.ImageView;

import com.pritazo.topcam.activity.ImageEditActivity;
import com.pritazo.topcam.activity.ImageEditActivity.BlendMode;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayTest {

    static Bitmap shown(ImageEditActivity editor) {
        return ((BitmapDrawable) editor.touchImageView.getDrawable()).getBitmap();
    }

    @Test
    public void anOverlayRendersAndABlendRowRendersAgain() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("overlay.png", 60, 40, Taps.RED, Taps.BLUE));
        // The overlay tab opens with the blend list hidden until an overlay has been picked.
        editor.overlayPanel.performClick();
        Taps.settle();
        assertEquals(editor.overlayResIds.length, editor.overlayRecycler.getAdapter().getItemCount());
        assertEquals(24, editor.blendModeRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, editor.blendModeRecycler.getVisibility());

        Taps.tapRow(editor.overlayRecycler, 2);
        // Rendering completes later, so the test polls until the blend list becomes visible.
        Taps.waitFor(() -> editor.blendModeRecycler.getVisibility() == View.VISIBLE);
        assertTrue(ReflectionHelpers.getField(editor.filterHelper, "filter") instanceof GPUImageOverlayBlendFilter);
        Bitmap first = shown(editor);
        assertSame(editor.renderedBitmap, first);
        assertFalse(first.isRecycled());
        assertEquals(editor.sourceBitmap.getPixel(50, 20), first.getPixel(50, 20));
        // the first blend row, drawn as the screen draws it, shows its tile's colour
        ImageView tile = editor.blendModeRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageitem);
        // The tile is drawn into a bitmap of its laid-out size, and pixel (4,4) must equal the
        // colour of the row's ShapeDrawable paint.
        Bitmap row = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(row));
        assertEquals(((ShapeDrawable) tile.getDrawable()).getPaint().getColor(), row.getPixel(4, 4));

        Taps.tapRow(editor.blendModeRecycler, 3);
        // Polls until a new bitmap, neither the first render nor the source, is shown.
        Taps.waitFor(() -> shown(editor) != first && shown(editor) != editor.sourceBitmap);
        assertTrue(ReflectionHelpers.getField(editor.filterHelper, "filter") instanceof GPUImageDifferenceBlendFilter);
        assertNotSame(first, shown(editor));
        assertFalse(shown(editor).isRecycled());
        // The replaced render is recycled, so only the current one still holds pixels.
        assertTrue(first.isRecycled());
    }

    @Test
    public void eachBlendModeHasItsOwnFilterAndItsRowsName() {
        // No picture is needed here, since only the blend table and the static filter factory are
        // used.
        ImageEditActivity editor = Taps.open("file:///nowhere.png");
        Set<Class<?>> classes = new HashSet<>();
        for (int i = 0; i < 24; i++) {
            BlendMode mode = editor.blendModeTable.blendModes.get(i);
            String name = editor.blendModeTable.blendNames.get(i).replace(" ", "");
            // Example: a row named "Soft Light" becomes SoftLight, the regex puts _ before every
            // capital except the first to give Soft_Light, and upper-casing yields
            // BLEND_SOFT_LIGHT.
            assertEquals("BLEND_" + name.replaceAll("(?<=.)([A-Z])", "_$1").toUpperCase(), mode.name());
            // The factory gets null as its last argument, and the class must be GPUImage + name +
            // BlendFilter, as with GPUImageDifferenceBlendFilter.
            Class<?> filter = ImageEditActivity.createFilterForType(editor, mode, null).getClass();
            assertEquals("GPUImage" + name + "BlendFilter", filter.getSimpleName());
            classes.add(filter);
        }
        // 24 distinct classes mean no two modes share a filter, and the enum must have exactly
        // those 24 values.
        assertEquals(24, classes.size());
        assertEquals(24, BlendMode.values().length);
    }
}
