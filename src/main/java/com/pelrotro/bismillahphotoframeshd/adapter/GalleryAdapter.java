/*
 * Lays out frame drawables as square grid cells. Each getView makes a new ImageView of columnWidth
 * by columnWidth pixels and scales the drawable with FIT_CENTER, so the whole frame fits the
 * square without cropping. getItem returns the resource id from frames and getItemId the position.
 */
package com.pelrotro.bismillahphotoframeshd.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The frame gallery's grid: one square ImageView a frame, columnWidth a side.
 */
public class GalleryAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Holds drawable resource ids. It must not be null, since getCount reads its length.
     */
    private Integer[] frames;
    private int columnWidth;

    public GalleryAdapter(Activity activity, Integer[] frames, int columnWidth) {
        this.activity = activity;
        this.frames = frames;
        this.columnWidth = columnWidth;
    }

    @Override
    public int getCount() {
        return frames.length;
    }

    @Override
    public Object getItem(int position) {
        return frames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(activity);
        // FIT_CENTER keeps the aspect ratio: a 100x200 drawable in a 300 cell shows 150 wide and
        // 300 tall, leaving side bands.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new GridView.LayoutParams(columnWidth, columnWidth));
        imageView.setImageResource(frames[position]);
        return imageView;
    }
}
