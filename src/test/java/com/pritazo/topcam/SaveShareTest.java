/*
 * Robolectric tests of the editor's save button and the share screen it opens. Each test builds a
 * picture with Taps.picture, opens it with Taps.open and taps save, then reads the activity the
 * editor starts for result. That request's "uri" extra names the saved PNG. The first test decodes
 * that file and checks its pixels. The second makes the write fail, then takes up every name a
 * save could pick first. The third passes the intent to a real ShareActivity and hands that
 * screen's result back to the editor.
 */
package com.pritazo.topcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.pritazo.topcam.activity.ImageEditActivity;
import com.pritazo.topcam.activity.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Native graphics mode makes Bitmap drawing and PNG encoding produce real pixels, which the pixel
 * checks below read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    @Test
    public void saveWritesTheFrameWithPhotoAndStickerWithoutHandles() throws Exception {
        // Both halves are red, so every photo pixel is Taps.RED and any other colour in the saved
        // file comes from the sticker or a handle.
        ImageEditActivity editor = Taps.open(Taps.picture("save.png", 200, 200, Taps.RED, Taps.RED));
        Taps.addSticker(editor, 0);
        // Eight floats, as x,y pairs in stickerView coordinates, read before the save. The later
        // pixel checks rely on the sticker not moving.
        float[] c = editor.stickerView.handlingSticker.getMappedCorners();

        editor.saveButton.performClick();
        IntentForResult share = shadowOf(editor).getNextStartedActivityForResult();
        // The share screen is started for a result with request code 101, and the third test feeds
        // that result back.
        assertEquals(101, share.requestCode);
        File saved = new File(share.intent.getStringExtra("uri"));
        // Saves go into a folder named after the app inside the public Documents directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), editor.getString(R.string.app_name));
        assertEquals(folder, saved.getParentFile());
        // Only the pattern is checked, because the digits of the name aren't fixed.
        assertTrue(saved.getName().matches("PhotoLab-\\d+\\.png"));
        // Once the save is done, the handles are shown again and the expand button is visible.
        assertFalse(editor.stickerView.hideHandles);
        assertEquals(View.VISIBLE, editor.expandButton.getVisibility());

        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The saved picture covers the whole of mainFrame at its pixel size, not the 200 by 200
        // source.
        assertEquals(editor.mainFrame.getWidth(), picture.getWidth());
        assertEquals(editor.mainFrame.getHeight(), picture.getHeight());
        // The saveArea and stickerView offsets are added together to turn stickerView coordinates
        // into coordinates in the saved picture.
        int left = editor.saveArea.getLeft() + editor.stickerView.getLeft(), top = editor.saveArea.getTop() + editor.stickerView.getTop();
        Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), editor.stickerResIds[0]);
        // Halfway between the first and last mapped corners, the saved pixel must match the
        // sticker bitmap's pixel at 48,48.
        assertEquals(sticker.getPixel(48, 48), picture.getPixel(left + (int) (c[0] + c[6]) / 2, top + (int) (c[1] + c[7]) / 2));
        // The delete handle's corner shows the photo, not the handle.
        assertEquals(Taps.RED, picture.getPixel(left + (int) c[0] + 1, top + (int) c[1] + 1));
        // Eight pixels up and to the left of that corner lies outside the sticker. Red there as
        // well shows that no handle around the corner reached the file.
        assertEquals(Taps.RED, picture.getPixel(left + (int) c[0] - 8, top + (int) c[1] - 8));
    }

    @Test
    public void aFailedSaveOpensNoShareScreenAndASaveOverwritesNoEarlierPicture() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("again.png", 40, 30, Taps.RED, Taps.BLUE));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), editor.getString(R.string.app_name));
        // A plain file where the folder goes: the picture can't be written.
        assertTrue(folder.createNewFile());
        editor.saveButton.performClick();
        // A failed write starts no activity at all.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        // The user is told by a toast instead.
        assertEquals("Could not save the picture", ShadowToast.getTextOfLatestToast());
        // Handles and the expand button are restored on the failure path as well.
        assertFalse(editor.stickerView.hideHandles);
        assertEquals(View.VISIBLE, editor.expandButton.getVisibility());

        // Every name the first draw can give is taken by an earlier save.
        assertTrue(folder.delete() && folder.mkdir());
        // Creates PhotoLab-0.png through PhotoLab-9999.png as empty placeholders.
        for (int i = 0; i < 10000; i++) {
            assertTrue(new File(folder, "PhotoLab-" + i + ".png").createNewFile());
        }
        editor.saveButton.performClick();
        File saved = new File(shadowOf(editor).getNextStartedActivityForResult().intent.getStringExtra("uri"));
        // 10000 placeholders plus exactly one new file, so the save added a name and reused none.
        assertEquals(10001, folder.list().length);
        // The new file has content, unlike the empty placeholders.
        assertTrue(saved.length() > 0);
    }

    @Test
    public void theShareScreenShowsAndSendsThePictureAndBackClosesTheEditor() throws Exception {
        // As on a device, the public folders lie under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile().toPath());
        ImageEditActivity editor = Taps.open(Taps.picture("shared.png", 40, 30, Taps.RED, Taps.BLUE));
        editor.saveButton.performClick();
        IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // The share screen is built from the very intent the editor started, so it reads the same
        // uri extra.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started.intent).setup().get();
        View screen = share.getWindow().getDecorView();
        // The first ImageView on the screen shows a bitmap as wide as mainFrame, which is the
        // saved picture.
        assertEquals(editor.mainFrame.getWidth(), ((BitmapDrawable) Taps.find(screen, ImageView.class).getDrawable()).getBitmap().getWidth());

        // The first Button on the screen starts a chooser, not the send intent itself.
        Taps.find(screen, Button.class).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is shared as a content URI rather than a file path.
        assertEquals("content", stream.getScheme());

        // Back on the share screen finishes it with RESULT_OK.
        share.onBackPressed();
        assertTrue(share.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        // Robolectric does not pass results between activities, so the test delivers the share
        // screen's result to the editor by hand, keyed by the started intent.
        shadowOf(editor).receiveResult(started.intent, shadowOf(share).getResultCode(), null);
        assertTrue(editor.isFinishing());
        // On that result the editor closes as well and passes RESULT_OK on.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
}
