/*
 * Runnable that frees the activity's rendered bitmap, clears that field and puts the source bitmap
 * back in the touch image view; the owning render-image task supplies the activity.
 */
package app.editor.listener;

import android.graphics.Bitmap;

import com.pritazo.topcam.activity.ImageEditActivity;

public class BitmapRecycleTask2 implements Runnable {
    public final ImageEditActivity.RenderImageTask owner;

    public BitmapRecycleTask2(ImageEditActivity.RenderImageTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Bitmap rendered = owner.activity.renderedBitmap;
        // Skipped when nothing has been rendered or the bitmap is already recycled, so a second
        // run does nothing.
        if (rendered != null && !rendered.isRecycled()) {
            owner.activity.renderedBitmap.recycle();
            owner.activity.renderedBitmap = null;
            owner.activity.touchImageView.setImageBitmap(owner.activity.sourceBitmap);
        }
    }
}
