/*
 * Pages full screen through the image paths that ImageHelper returns, in a ViewPager that opens at
 * the index passed as the "position" extra. A native ad loads into rootViewGroup, and page changes
 * and the share button are handled by listener classes that receive this activity.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.pelrotro.bismillahphotoframeshd.adapter.ImagePagerAdapter;
import com.pelrotro.bismillahphotoframeshd.helper.ImageHelper;

import java.util.ArrayList;

public class FullScreenViewActivity extends AdBaseActivity {

    private ImageHelper imageHelper;
    private ImagePagerAdapter adapter;
    ArrayList<String> imagePaths =new ArrayList<String>();
    int position;
    private ViewPager viewPager;
    private ImageView shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_view);
        loadNativeAd(R.id.rootViewGroup);
        viewPager = findViewById(R.id.pager);
        shareButton = findViewById(R.id.sharesaveimg);
        imageHelper = new ImageHelper(getApplicationContext());
        Intent i = getIntent();
        // With no "position" extra the pager opens on the first image.
        position = i.getIntExtra("position", 0);
        imagePaths = imageHelper.getImagePaths();
        // The adapter is given a second getImagePaths() result, not the imagePaths field read just
        // above.
        adapter = new ImagePagerAdapter(FullScreenViewActivity.this,
                imageHelper.getImagePaths());

        viewPager.setAdapter(adapter);
        // displaying selected image first
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener( new PageChangeListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
    }
}
