/*
 * Builds the frame picker's items from the shared static BackgroundResources.frames array. The
 * array is read again on each call, so the count and images follow whatever it holds at that
 * moment. Each item and id is just its position. getView builds a fresh 200 by 200 ImageView every
 * time and ignores convertView.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.pelrotro.bismillahphotoframeshd.promo.BackgroundResources;

/**
 * The editor's frame picker: one ImageView a frame of BackgroundResources.frames.
 */
public final class FrameAdapter extends BaseAdapter {
    /**
     * Only the context is kept; the activity argument is not stored.
     */
    private Context context;

    public FrameAdapter(ImageEditingActivity activity, Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return BackgroundResources.frames.length;
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        // position must lie within frames, or the array access throws.
        imageView.setImageResource(BackgroundResources.frames[position]);
        // LayoutParams sizes are in pixels, so a cell is 200 pixels square whatever the screen
        // density.
        imageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
        return imageView;
    }
}
