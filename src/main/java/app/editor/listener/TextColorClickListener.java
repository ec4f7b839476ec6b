/*
 * Opens a colour picker for the activity's editText. A click resets the font and colour tabs and
 * highlights the colour tab, then builds and shows a flower-wheel dialog. Ok recolours editText
 * and stores the colour in textColor, which the sticker listeners read when they build a text
 * sticker.
 */
package app.editor.listener;

import android.content.DialogInterface;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.pritazo.topcam.R;
import com.pritazo.topcam.activity.ImageEditActivity;

import app.util.AppUtils;
import app.util.TabHighlight;

public class TextColorClickListener implements View.OnClickListener{

    public final ImageEditActivity activity;

    public TextColorClickListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clears the tab state first, so that only the colour label and icon end up highlighted.
        activity.resetFontColorTabs();
        TabHighlight.highlightLabel(activity, R.color.colorAccent, activity.colorLabel);
        TabHighlight.highlightIcon(activity, R.color.colorAccent, activity.colorIcon);

        // Color picker dialog with a flower wheel, density 12 and Ok / Cancel buttons
        ColorPickerDialogBuilder picker = new ColorPickerDialogBuilder(activity);
        picker.builder.setTitle("Choose color");
        picker.colorPickerView.setRenderer(AppUtils.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER));
        picker.colorPickerView.setDensity(12);
        // Each colour change while dragging is stored in textColor right away, so cancelling the
        // dialog still leaves the last colour picked.
        OnColorChangedListener colorListener = new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                activity.textColor = selectedColor;
            }
        };
        picker.colorPickerView.colorChangedListeners.add(colorListener);
        ColorPickerClickListener okListener = new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] integers) {
                // Only ok changes the visible colour of editText; textColor is written again with
                // the final selected colour.
                activity.editText.setTextColor(selectedColor);
                activity.textColor = selectedColor;
            }
        };
        picker.builder.setPositiveButton("Ok", new PositiveButtonListener(picker, okListener));
        // Cancel has no action, so editText keeps its old colour even when textColor has moved
        // during dragging.
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        picker.builder.setNegativeButton("Cancel", cancelListener);
        // A new builder and picker view are made on every click, so listeners never pile up on one
        // picker.
        picker.build().show();

    }

}
