/*
 * Shows the same fixed sample text once for each path in fontFiles, each row drawn in the typeface
 * loaded from the app's assets at that path. Rows are TextViews built in code rather than
 * inflated, and the typeface is the only thing that changes at bind time.
 */
package app.color.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Font list: one row per font file in the assets, showing a sample in that font.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    public final Context context;
    /**
     * Paths relative to the assets folder, kept as passed; the array length is the row count.
     */
    public final String[] fontFiles;

    public FontAdapter(Context context, String[] fontFiles) {
        this.context = context;
        this.fontFiles = fontFiles;
    }

    @Override
    public int getItemCount() {
        return fontFiles.length;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Text, size and padding are set once per view here, so binding only has to swap the
        // typeface.
        TextView sample = new TextView(context);
        sample.setTextSize(22);
        sample.setPadding(24, 8, 24, 8);
        sample.setText("Abc");
        return new FontViewHolder(sample);
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        // The typeface is created from assets on every bind, so scrolling loads the font again.
        holder.sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fontFiles[position]));
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public final TextView sample;

        public FontViewHolder(TextView sample) {
            super(sample);
            this.sample = sample;
        }
    }
}
