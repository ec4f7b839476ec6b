/*
 * Robolectric tests of how the editor opens. A readable picture reaches the image view, the filter
 * helper and the effects adapter, and the frame tab is selected. An unreadable picture leaves an
 * empty editor that stays open. Back closes an open text panel before it closes the editor.
 */
package com.pritazo.topcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.pritazo.topcam.activity.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import app.color.picker.EditorPanel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorStartTest {

    @Test
    public void opensThePictureWithTheFrameListAndTheEffects() throws Exception {
        File picture = Taps.picture("start.png", 300, 200, Taps.RED, Taps.BLUE);
        ImageEditActivity editor = Taps.open(picture);

        // The view holds the picture at its own 300×200 size, not a scaled copy.
        Bitmap shown = ((BitmapDrawable) editor.touchImageView.getDrawable()).getBitmap();
        assertEquals(300, shown.getWidth());
        assertEquals(200, shown.getHeight());
        // The filter helper keeps the source in a private field, so the test reads it by
        // reflection and compares by identity.
        assertSame(editor.sourceBitmap, ReflectionHelpers.getField(editor.filterHelper, "currentBitmap"));
        // On open, the frame list has 100 rows and its label carries the accent colour.
        assertEquals(100, editor.frameRecycler.getAdapter().getItemCount());
        assertEquals(editor.getResources().getColor(R.color.colorAccent), editor.frameLabel.getCurrentTextColor());
        assertEquals(Uri.fromFile(picture), editor.imageUri);
        EditorPanel effects = (EditorPanel) editor.effectRecycler.getAdapter();
        assertEquals(300, effects.bitmap.getWidth());
    }

    @Test
    public void anUnreadablePictureLeavesTheEditorOpenAndEmpty() {
        // No file exists at this path, so decoding fails; the editor must not crash or finish, and
        // the effects list must stay without an adapter.
        ImageEditActivity editor = Taps.open("file:///nowhere/missing.png");

        assertNull(editor.sourceBitmap);
        assertNull(editor.touchImageView.getDrawable());
        assertNull(editor.effectRecycler.getAdapter());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void backClosesAnOpenTextPanelFirstThenTheEditor() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("back.png", 40, 40, Taps.RED, Taps.BLUE));
        editor.textPanel.performClick();
        assertEquals(View.VISIBLE, editor.textStickerFrame.getVisibility());

        // The first back only hides the open text panel; the second, through the back button,
        // finishes with RESULT_OK.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.textStickerFrame.getVisibility());
        assertFalse(editor.isFinishing());

        editor.backButton.performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
}
