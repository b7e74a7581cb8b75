/*
 * Shows saved images from file paths as square grid cells. getView decodes the whole file at that
 * position on every call and sets it on a new columnWidth-square ImageView cropped with
 * CENTER_CROP. getItem returns the path string and getItemId the position.
 */
package com.pelrotro.bismillahphotoframeshd.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The saved-images grid: one square ImageView a saved image, columnWidth a side.
 */
public class GridAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<String> imagePaths;
    private int columnWidth;

    public GridAdapter(Activity activity, ArrayList<String> imagePaths, int columnWidth) {
        this.activity = activity;
        this.imagePaths = imagePaths;
        this.columnWidth = columnWidth;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(activity);
        // CENTER_CROP fills the square and trims the overflow. A 40x30 image in a 120 cell scales
        // to 160x120 and loses 20 pixels on each side.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new GridView.LayoutParams(columnWidth, columnWidth));
        // decodeFile returns null for a missing or undecodable file, which leaves the cell empty
        // rather than throwing.
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position)));
        return imageView;
    }
}
