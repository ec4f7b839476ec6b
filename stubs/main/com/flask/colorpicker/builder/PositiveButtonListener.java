// Stand-in for the colour picker library (com.flask.colorpicker): Ok-button adapter.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Dialog button listener handing the view's selected colour on to a ColorPickerClickListener. */
public class PositiveButtonListener implements DialogInterface.OnClickListener {

    private final ColorPickerDialogBuilder builder;
    private final ColorPickerClickListener listener;

    public PositiveButtonListener(ColorPickerDialogBuilder builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.colorPickerView.getSelectedColor();
        // allColors holds only the picked colour, not the library's per-slot initial colours.
        listener.onClick(dialog, color, new Integer[]{color});
    }
}
