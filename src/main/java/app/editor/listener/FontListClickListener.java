/*
 * Shows the font list in a passed RecyclerView. A click resets the font and colour tabs,
 * highlights the font label and icon, then gives the RecyclerView a fresh FontAdapter over the
 * activity's font files.
 */
package app.editor.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritazo.topcam.R;
import com.pritazo.topcam.activity.ImageEditActivity;

import app.color.picker.FontAdapter;
import app.util.TabHighlight;

public class FontListClickListener implements View.OnClickListener {

    public final ImageEditActivity activity;
    public final RecyclerView recyclerView;

    public FontListClickListener(final ImageEditActivity activity, final RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        activity.resetFontColorTabs();
        TabHighlight.highlightLabel(activity, R.color.colorAccent, activity.fontLabel);
        TabHighlight.highlightIcon(activity, R.color.colorAccent, activity.fontIcon);
        // A new adapter is created on every click and replaces whatever adapter the RecyclerView
        // had before.
        recyclerView.setAdapter(new FontAdapter(activity,
                activity.fontFiles));
    }
}
