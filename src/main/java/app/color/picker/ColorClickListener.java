/*
 * Click handler bound to one filter entry by position; each click builds that filter for the
 * panel's bitmap and reports it.
 */
package app.color.picker;

import android.view.View;

public class ColorClickListener implements View.OnClickListener {
    public final EditorPanel panel;
    public final int position;

    public ColorClickListener(final EditorPanel mainPane, final int pos) {
        panel = mainPane;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        // Panel fields are read at click time, so the current bitmap is used.
        panel.listener.onUnderCategorySelected(EditorPanel.buildFilter(panel.bitmap, panel.filterData.items.get(position)));
    }
}
