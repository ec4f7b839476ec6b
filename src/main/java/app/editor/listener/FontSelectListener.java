/*
 * Item picker callback for the activity's own editText: loads the chosen font from the assets onto
 * it and stores the file name in currentFont for the sticker built later.
 */
package app.editor.listener;

import android.graphics.Typeface;
import android.view.View;

import com.pritazo.topcam.activity.ImageEditActivity;

import app.editor.picker.ItemPicker;

public class FontSelectListener implements ItemPicker.ItemSelectListener {

    public final ImageEditActivity activity;

    public FontSelectListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View v, int selectedItem) {
        // selectedItem must be a valid index into fontFiles.
        activity.editText.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[selectedItem]));
        activity.currentFont = activity.fontFiles[selectedItem];
    }
}
