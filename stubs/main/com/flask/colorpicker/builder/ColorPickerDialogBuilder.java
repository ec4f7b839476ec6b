// Stand-in for the colour picker library (com.flask.colorpicker): dialog builder.
package com.flask.colorpicker.builder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

/** Holds the dialog builder and the wheel view; build() makes the dialog showing the wheel. */
public class ColorPickerDialogBuilder {

    public final AlertDialog.Builder builder;
    public final ColorPickerView colorPickerView;

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    public AlertDialog build() {
        builder.setView(colorPickerView);
        return builder.create();
    }
}
