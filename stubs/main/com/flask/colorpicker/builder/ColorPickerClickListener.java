// Stand-in for the colour picker library (com.flask.colorpicker): Ok-button callback.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Told the picked colour when the dialog's Ok button is pressed. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
