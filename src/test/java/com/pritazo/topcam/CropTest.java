/*
 * Robolectric tests of the editor's crop path. A tap on the crop tab asks the gallery for a
 * picture, and the picked picture is sent to the cropper. The cropper's result then becomes the
 * new source for the image view, the filter helper and the effects adapter. The second test feeds
 * failure and cancel results straight into onActivityResult.
 */
package com.pritazo.topcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.pritazo.topcam.activity.ImageEditActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.color.picker.EditorPanel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

    @Test
    public void aPickedPictureIsCroppedSquareAndBecomesTheSource() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("old.png", 50, 50, Taps.RED, Taps.RED));
        editor.cropPanel.performClick();
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(102, pick.requestCode);
        // The started intent wraps the gallery pick, so the actual pick intent is read from its
        // EXTRA_INTENT.
        Intent gallery = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals("image/*", gallery.getType());

        // A 120×60 picture, so a square crop of it is 60×60, its shorter side.
        Uri wide = Uri.fromFile(Taps.picture("wide.png", 120, 60, Taps.RED, Taps.BLUE));
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(wide));
        IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);

        // The cropper runs for real on the intent the editor started, and its result code and
        // intent are then handed back to the editor by hand.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        cropper.cropButton.performClick();
        assertTrue(cropper.isFinishing());
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Bitmap square = editor.sourceBitmap;
        assertEquals(60, square.getWidth());
        assertEquals(60, square.getHeight());
        // The same bitmap object must reach the image view and, read by reflection from a private
        // field, the filter helper; the effects adapter is checked only by width.
        assertSame(square, ((BitmapDrawable) editor.touchImageView.getDrawable()).getBitmap());
        assertSame(square, ReflectionHelpers.getField(editor.filterHelper, "currentBitmap"));
        assertEquals(60, ((EditorPanel) editor.effectRecycler.getAdapter()).bitmap.getWidth());
    }

    @Test
    public void aFailedCropToastsAndACancelledOneLeavesOnlyAnEmptyEditor() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("kept.png", 50, 30, Taps.RED, Taps.BLUE));
        // A result with code 204 whose ActivityResult carries an exception must produce the error
        // toast.
        Intent failure = new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(null, new Exception("no")));
        editor.onActivityResult(203, 204, failure);
        assertEquals("Something is wrong", ShadowToast.getTextOfLatestToast());
        // A cancel while a picture is loaded keeps the editor open.
        editor.onActivityResult(203, Activity.RESULT_CANCELED, null);
        assertFalse(editor.isFinishing());

        // An editor whose picture never loaded finishes instead on a cancelled crop.
        ImageEditActivity empty = Taps.open("file:///nowhere.png");
        empty.onActivityResult(203, Activity.RESULT_CANCELED, null);
        assertTrue(empty.isFinishing());
    }
}
