// Stand-in for the colour picker library (com.flask.colorpicker): Ok-button adapter.
package e.d.a.k;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/** Dialog button listener handing the view's selected colour on to a ColorPickerClickListener. */
public class b implements DialogInterface.OnClickListener {

    private final ColorPickerDialogBuilder builder;
    private final ColorPickerClickListener listener;

    public b(ColorPickerDialogBuilder builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.c.getSelectedColor();
        listener.onClick(dialog, color, new Integer[]{color});
    }
}
