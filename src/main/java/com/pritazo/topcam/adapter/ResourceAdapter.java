/*
 * Shows one drawable per entry of resIds. It inflates the item layout for each row and sets the
 * image by resource id on bind. Its ImageViewHolder finds the image view once, and EditorPanel
 * reuses it with the same row layout.
 */
package com.pritazo.topcam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritazo.topcam.R;

/**
 * One row per drawable resource: the frame, sticker and overlay lists.
 */
public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ImageViewHolder> {

    public final Context context;
    /**
     * Drawable resource ids in row order, kept as passed; the array length is the row count.
     */
    public final int[] resIds;

    public ResourceAdapter(Context context, int[] resIds) {
        this.context = context;
        this.resIds = resIds;
    }

    @Override
    public int getItemCount() {
        return resIds.length;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.image.setImageResource(resIds[position]);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so that binding only sets the image; the inflated layout
            // must contain a view with this id.
            image = itemView.findViewById(R.id.imageitem);
        }
    }
}
