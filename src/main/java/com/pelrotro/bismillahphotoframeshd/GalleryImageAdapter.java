/*
 * Adapter that shows LoadImage's imageFiles as thumbnails in a Gallery widget; the count is the
 * array length, and each item and its id are just the position. getView builds a new ImageView on
 * every call and loads the file by its URI.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;

public final class GalleryImageAdapter extends BaseAdapter {
    private LoadImage image;
    private Context context;


    public GalleryImageAdapter(LoadImage image, Context context) {
        this.image = image;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return image.imageFiles.length;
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
        try {
            File imgFile = image.imageFiles[position];
            imageView.setImageURI(Uri.fromFile(imgFile));
            // Each thumbnail is a third of screenWidth wide and a quarter of it high; for example,
            // 1080 gives 360 by 270.
            imageView.setLayoutParams(new Gallery.LayoutParams(image.screenWidth / 3, image.screenWidth / 4));
            imageView.setBackgroundResource(0);
        } catch (Exception e) {
        }
        return imageView;
    }

}
