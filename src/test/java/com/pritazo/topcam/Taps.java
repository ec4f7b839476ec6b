package com.pritazo.topcam;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritazo.topcam.activity.ImageEditActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests do as a user would: pictures to open, taps on list rows, touches on views.
 */
public final class Taps {

    /** A PNG of that size, left half one colour and right half another. */
    public static File picture(String name, int width, int height, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(right);
        new Canvas(bitmap).drawRect(width / 2f, 0, width, height, paint);
        // Each test passes its own name, so pictures in the cache dir don't overwrite each other.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so pixels read back exactly. The quality of 100 is ignored for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static ImageEditActivity open(String imagePath) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class)
                .putExtra("image_path", imagePath);
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        // One settle runs the layout queued after setup, before tests read view sizes.
        settle();
        return activity;
    }

    public static ImageEditActivity open(File picture) {
        return open(Uri.fromFile(picture).toString());
    }

    /** Runs what the main thread has queued, layout passes included. */
    public static void settle() {
        // idleFor advances the paused clock by 20 ms and runs what falls due. Tasks posted with a
        // longer delay stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Settles until the condition holds, while background tasks run. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This runs at most 500 rounds of a 10 ms sleep plus a 20 ms settle. On timeout it returns
        // without failing.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
    }

    /** A single tap on row position of the list, scrolled into view first. */
    public static void tapRow(RecyclerView list, int position) {
        // Scroll first, or the holder of an off-screen row is null.
        list.scrollToPosition(position);
        settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row's position is relative to the list, which matches the coordinates the list's
        // dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, which is a tap rather than a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Opens the Sticker tab and taps the sticker of that row. */
    public static void addSticker(ImageEditActivity editor, int row) {
        editor.stickerPanel.performClick();
        settle();
        tapRow(editor.stickerRecycler, row);
    }

    /** Touches down at the first point, moves through the others and lifts at the last. */
    public static void drag(View view, float... points) {
        long now = SystemClock.uptimeMillis();
        // points holds x,y pairs, and last indexes the final x. With 6 numbers, last is 4: moves
        // go at 20 and 40 ms and the up at 50 ms. With 4 equal numbers, the touch is a tap with
        // one move on the spot.
        int last = points.length - 2;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
        for (int i = 2; i <= last; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, points[i], points[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * last + 10, MotionEvent.ACTION_UP, points[last], points[last + 1], 0));
        settle();
    }

    /** The first view of that type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        // This searches depth-first with the root checked first, and gives null if nothing
        // matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static final int RED = Color.RED, BLUE = Color.BLUE;
}
