/*
 * Shows the image paths from ImageHelper as a two-column thumbnail grid and hands item clicks to a
 * listener class that receives this activity. An interstitial is requested on create, a loading
 * dialog appears when the ready callback fires, and a back press shows the interstitial before
 * leaving.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.GridView;

import com.pelrotro.bismillahphotoframeshd.adapter.GridAdapter;
import com.pelrotro.bismillahphotoframeshd.helper.ImageHelper;

import java.util.ArrayList;

public class GridViewActivity extends AdBaseActivity {
    private ImageHelper imageHelper;
    private GridAdapter adapter;
    private GridView gridView;
    private int columnWidth;
    private ArrayList<String> imagePaths = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_view);
        loadNativeAdAlt(R.id.rootViewGroup);
        loadInterstitialAd(true);
        gridView = findViewById(R.id.grid_view);
        imageHelper = new ImageHelper(this);
        Resources r = getResources();
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                r.getDisplayMetrics());
        // two columns share the width left after three paddings
        columnWidth = (int) ((imageHelper.getScreenWidth() - ((3) *padding)) /2);
        gridView.setNumColumns(2);
        // With a 1080px screen and 24px padding each column is (1080 - 72) / 2 = 504px; the int
        // cast drops any fraction.
        gridView.setColumnWidth(columnWidth);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        gridView.setHorizontalSpacing((int) padding);
        gridView.setVerticalSpacing((int) padding);
        imagePaths = imageHelper.getImagePaths();
        adapter = new GridAdapter(this, imagePaths,columnWidth);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));
    }
    @Override
    public final void onAdReady() {
        showLoadingDialog("Loading Please wait...!");
    }
    @Override
    public void onBackPressed() {
        // Shows the interstitial first, then lets the default back handling run.
        showInterstitialAd();
        super.onBackPressed();
    }
}
