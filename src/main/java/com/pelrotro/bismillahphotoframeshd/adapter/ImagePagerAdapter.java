/*
 * Backs a ViewPager with one page for each saved image path. instantiateItem decodes the file at
 * full size into a new ImageView, adds it to the container and returns that view as the page key.
 * destroyItem removes the same view.
 */
package com.pelrotro.bismillahphotoframeshd.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The full screen view's pages: one ImageView a saved image.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private Activity activity;
    private ArrayList<String> imagePaths;

    public ImagePagerAdapter(Activity activity, ArrayList<String> imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position)));
        // The pager expects instantiateItem to attach the page itself; the returned object is what
        // destroyItem later receives.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        // page is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView((View) page);
    }
}
