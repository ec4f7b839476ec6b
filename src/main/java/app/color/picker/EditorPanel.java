/*
 * Loads the picture behind the given Uri once into bitmap, then shows one row per matrix in
 * filterData.items, each row being that bitmap redrawn through its matrix by buildFilter. Row
 * count and order follow the list, so position n always shows matrix n. A tap on a row goes to a
 * ColorClickListener built with this adapter and that position. Rows reuse ResourceAdapter's item
 * layout and ImageViewHolder.
 */
package app.color.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritazo.topcam.R;
import com.pritazo.topcam.adapter.ResourceAdapter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * The effects list: one row per effect, each showing the picture at imageUri with that effect.
 */
public class EditorPanel extends RecyclerView.Adapter<ResourceAdapter.ImageViewHolder> {

    /**
     * Its single method has an empty default body, so an implementer that overrides nothing simply
     * ignores the result bitmap.
     */
    public interface PanelListener {
        default void onUnderCategorySelected(Bitmap result) {
        }
    }

    /**
     * Matrices in row order. Entry 0 is the identity, so row 0 shows the picture unchanged. Entry
     * 2 mixes all three channels into each output channel with fixed weights. Entry 3 maps each
     * colour channel c to 255 - c (row 0 gives R' = -1·R + 255) and keeps alpha. Entry 5 scales
     * red by 1.2 and blue by 0.8, and entry 6 does the reverse.
     */
    public static class FilterData {
        public final List<ColorMatrix> items = Arrays.asList(
                new ColorMatrix(),
                saturation(0),
                new ColorMatrix(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}),
                new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}),
                saturation(1.8f),
                new ColorMatrix(new float[]{1.2f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0}),
                new ColorMatrix(new float[]{0.8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 0, 0, 0, 0, 1, 0}));

        /**
         * Builds the matrix through ColorMatrix.setSaturation: 0 removes all colour, leaving grey,
         * 1 gives the identity, and values above 1, like the 1.8 above, strengthen colour.
         */
        static ColorMatrix saturation(float amount) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(amount);
            return matrix;
        }
    }

    public final Context context;
    public final PanelListener listener;
    public final FilterData filterData = new FilterData();
    /**
     * Set once in the constructor and read by every bind; it stays null if reading the Uri throws
     * IOException, because the exception is only printed.
     */
    public Bitmap bitmap;

    public EditorPanel(Context context, PanelListener listener, Uri imageUri) {
        this.context = context;
        this.listener = listener;
        try {
            // Decodes the full-size picture through the content resolver, and every row later
            // filters this same bitmap.
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The picture drawn through the effect's colour matrix into a new bitmap.
     */
    public static Bitmap buildFilter(Bitmap bitmap, ColorMatrix item) {
        // The result keeps the source's size in ARGB_8888, so alpha is kept; an 80×40 source gives
        // an 80×40 bitmap for each row.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(item));
        // Drawing at 0,0 with the filter on the paint applies the matrix to every pixel as it is
        // copied, and the source bitmap itself is left unchanged.
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    @Override
    public int getItemCount() {
        return filterData.items.size();
    }

    @Override
    public ResourceAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResourceAdapter.ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(ResourceAdapter.ImageViewHolder holder, int position) {
        // Each bind allocates a fresh full-size filtered copy, so a row scrolled back into view is
        // filtered again.
        holder.image.setImageBitmap(buildFilter(bitmap, filterData.items.get(position)));
        // A new listener per bind carries the current position, so a recycled holder does not keep
        // the position of the row it showed before.
        holder.itemView.setOnClickListener(new ColorClickListener(this, position));
    }
}
