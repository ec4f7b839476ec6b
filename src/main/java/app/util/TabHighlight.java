package app.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Colours a tab's label or icon, as the editor's own tab code does.
 */
public class TabHighlight {

    /**
     * colorRes must be a colour resource ID, not an ARGB value, because it is looked up in the
     * resources before use.
     */
    public static void highlightLabel(Context context, int colorRes, TextView label) {
        label.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void highlightIcon(Context context, int colorRes, ImageView icon) {
        icon.setColorFilter(context.getResources().getColor(colorRes));
    }
}
