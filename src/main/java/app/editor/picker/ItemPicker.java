package app.editor.picker;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a single tap on a row of a list into onItemSelected(row, adapter position).
 */
public class ItemPicker implements RecyclerView.OnItemTouchListener {

    public final ItemSelectListener listener;
    public final GestureDetector gestureDetector;

    public interface ItemSelectListener {
        void onItemSelected(View view, int position);
    }

    public ItemPicker(Context context, ItemSelectListener listener) {
        this.listener = listener;
        // Only a completed single tap makes onTouchEvent return true. Down, scroll and fling
        // events return false, so they never trigger a pick.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        // A quick tap on the next row is a pick of its own, not the second half of a double tap.
        gestureDetector.setOnDoubleTapListener(null);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView list, MotionEvent e) {
        // The row is found under this event's point, so a tap that ends between rows or past the
        // last row selects nothing.
        View row = list.findChildViewUnder(e.getX(), e.getY());
        if (gestureDetector.onTouchEvent(e) && row != null) {
            // The position can be RecyclerView.NO_POSITION when the row is being removed, and it
            // is passed on unchanged.
            listener.onItemSelected(row, list.getChildAdapterPosition(row));
        }
        // Returning false never takes over the gesture, so the list still scrolls and the rows
        // still receive their own clicks.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView list, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
