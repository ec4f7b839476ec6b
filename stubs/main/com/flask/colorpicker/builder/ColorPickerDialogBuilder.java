// Stand-in for the colour picker library (com.flask.colorpicker): dialog builder.
package com.flask.colorpicker.builder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

/** Holds the dialog builder (a) and the wheel view (c); a() builds the dialog showing c. */
public class ColorPickerDialogBuilder {

    public final AlertDialog.Builder a;
    public final ColorPickerView c;

    public ColorPickerDialogBuilder(Context context) {
        a = new AlertDialog.Builder(context);
        c = new ColorPickerView(context);
    }

    public AlertDialog a() {
        a.setView(c);
        return a.create();
    }
}
