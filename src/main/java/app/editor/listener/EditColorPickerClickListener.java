/*
 * Opens a colour picker for one given EditText. A click resets the font and colour tabs,
 * highlights the colour tab, then builds and shows a flower-wheel dialog. Each colour change while
 * dragging goes straight into activity.textColor; ok also recolours the EditText, and cancel adds
 * nothing of its own.
 */
package app.editor.listener;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.pritazo.topcam.R;
import com.pritazo.topcam.activity.ImageEditActivity;

import app.util.AppUtils;
import app.util.TabHighlight;

public class EditColorPickerClickListener implements View.OnClickListener {

    public final ImageEditActivity activity;
    public final EditText editText;

    public EditColorPickerClickListener(final ImageEditActivity activity,
                                        final EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // Clears the tab state first, so that only the colour label and icon end up highlighted.
        activity.resetFontColorTabs();
        TabHighlight.highlightLabel(activity, R.color.colorAccent, activity.colorLabel);
        TabHighlight.highlightIcon(activity, R.color.colorAccent, activity.colorIcon);

        // Color picker dialog with a flower wheel, density 12 and ok / cancel buttons
        ColorPickerDialogBuilder picker = new ColorPickerDialogBuilder(activity);
        picker.builder.setTitle("Choose color");
        picker.colorPickerView.setRenderer(AppUtils.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER));
        picker.colorPickerView.setDensity(12);
        // Fires on every change while dragging, so textColor already holds the last colour touched
        // even if the dialog is later cancelled.
        OnColorChangedListener colorListener = new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                activity.textColor = selectedColor;
            }
        };
        picker.colorPickerView.colorChangedListeners.add(colorListener);
        // Only ok changes the visible colour of the EditText; textColor is set again here with the
        // final selected colour, which the text sticker confirm step reads later.
        ColorPickerClickListener okListener = new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] integers) {
                editText.setTextColor(selectedColor);
                activity.textColor = selectedColor;
            }
        };
        picker.builder.setPositiveButton("ok", new PositiveButtonListener(picker, okListener));
        // Cancel has no action, so the EditText keeps its previous colour even though textColor
        // may already have changed while dragging.
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        picker.builder.setNegativeButton("cancel", cancelListener);
        // A new builder and picker view are made on every click, so listeners never pile up on one
        // picker.
        picker.build().show();
    }
}
