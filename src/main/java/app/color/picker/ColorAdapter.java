/*
 * Shows each string in a list as a RecyclerView tile: each row is inflated from item_color, and
 * its image shows the string on a rectangular TextDrawable. The tile is filled with a color picked
 * at random from the material palette. The adapter keeps the list reference it is given, so item
 * count and text always come from that same list.
 */
package app.color.picker;

import android.content.Context;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.pritazo.topcam.R;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter {

    public List<String> items;

    public ColorAdapter(Context context, List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);

        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ColorViewHolder instances.
        ColorViewHolder colorHolder = (ColorViewHolder) holder;
        // pick a random color from the generator's palette
        ColorGenerator generator = ColorGenerator.MATERIAL;
        List<Integer> colors = generator.colors;
        // A new random index is drawn on every bind, so a tile can change color when it is
        // scrolled away and rebound.
        int color = colors.get(generator.random.nextInt(colors.size()));
        TextDrawable.Builder builder = TextDrawable.builder();
        builder.borderThickness = 2;
        builder.fontSize = 30;
        builder.shape = new RectShape();
        builder.color = color;
        builder.text = items.get(position);
        colorHolder.image.setImageDrawable(new TextDrawable(builder));
    }
    
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ColorViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder and reused on every later bind.
            image = itemView.findViewById(R.id.imageitem);
        }
    }
}
