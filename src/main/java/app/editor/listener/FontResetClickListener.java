/*
 * Switches the activity's own textRecycler to the font list. A click resets the font and colour
 * tabs, highlights the font label and icon, and sets a fresh FontAdapter over fontFiles.
 */
package app.editor.listener;

import android.view.View;

import com.pritazo.topcam.R;
import com.pritazo.topcam.activity.ImageEditActivity;

import app.color.picker.FontAdapter;
import app.util.TabHighlight;

public class FontResetClickListener implements View.OnClickListener {

    public final ImageEditActivity activity;

    public FontResetClickListener(final ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetFontColorTabs();
        TabHighlight.highlightLabel(activity, R.color.colorAccent, activity.fontLabel);
        TabHighlight.highlightIcon(activity, R.color.colorAccent, activity.fontIcon);
        // textRecycler is read at click time, so it has to be assigned before this listener can
        // fire.
        activity.textRecycler.setAdapter(new FontAdapter(activity,
                activity.fontFiles));
    }
}
