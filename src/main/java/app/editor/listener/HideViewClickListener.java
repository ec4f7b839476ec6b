/*
 * Click listener that hides the text sticker frame by setting it to GONE, so the frame also stops
 * taking layout space.
 */
package app.editor.listener;

import android.annotation.SuppressLint;
import android.view.View;

import com.pritazo.topcam.activity.ImageEditActivity;

public class HideViewClickListener implements View.OnClickListener {

    public final ImageEditActivity activity;

    public HideViewClickListener(final ImageEditActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        activity.textStickerFrame.setVisibility(View.GONE);
    }
}
