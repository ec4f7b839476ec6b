package app.color.picker;

import android.content.Context;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritazo.topcam.R;

import java.util.List;

/**
 * Adapter showing one image per string in items, each drawn as a rectangle labelled with that
 * string on a randomly picked palette color.
 */
public class ColorAdapter extends RecyclerView.Adapter {

    public List<String> items;

    public ColorAdapter(Context context, List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Throws if items is null; the list is held by reference, so outside changes show here
        // only after a notify call.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // False keeps the inflated row out of parent, since RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);

        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder pers = (ColorViewHolder) holder;
        // pick a random color from the generator's palette
        e.a.a.b.a generator = e.a.a.b.a.c;
        List<Integer> colors = generator.a;
        // The color is drawn again on every bind, so a recycled or rebound row can change color
        // while scrolling.
        int color = colors.get(generator.b.nextInt(colors.size())).intValue();
        ImageView image = pers.image;
        e.a.a.a.b builder = (e.a.a.a.b) e.a.a.a.a();
        builder.c = 2;
        builder.i = 30;
        builder.g = new RectShape();
        String text = items.get(position);
        builder.b = color;
        builder.a = text;
        image.setImageDrawable(new e.a.a.a(builder, null));
    }
    
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ColorViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.imageitem);
        }
    }
}
