/*
 * Applies the font picked in an item picker to one given EditText and records its asset path in
 * activity.currentFont, which is read later when the text sticker is built.
 */
package app.editor.listener;

import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import com.pritazo.topcam.activity.ImageEditActivity;

import app.editor.picker.ItemPicker;

public class EditFontSelectListener implements ItemPicker.ItemSelectListener {

    public final ImageEditActivity activity;
    public final EditText editText;

    public EditFontSelectListener(final ImageEditActivity activity, final EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onItemSelected(View v, int selected) {
        // selected indexes fontFiles, so it must lie within that array; each pick loads the
        // typeface from the assets again.
        editText.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[selected]));
        activity.currentFont = activity.fontFiles[selected];
    }
}
