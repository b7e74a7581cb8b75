/*
 * Lists the frame images from BackgroundResources.frames in a single-column grid of padded cells,
 * loads ads and hands item clicks to a listener class that receives this activity. The "imgpath"
 * extra is kept in a public static field so code outside this activity can read the chosen photo
 * path.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.widget.GridView;

import com.pelrotro.bismillahphotoframeshd.adapter.GalleryAdapter;
import com.pelrotro.bismillahphotoframeshd.helper.ImageHelper;
import com.pelrotro.bismillahphotoframeshd.promo.BackgroundResources;

public class GalleryActivity extends AdBaseActivity{

    private ImageHelper imageHelper;
    private GridView gridView;
    private int columnWidth;
    public static String imagePath;
    private static Integer[] frames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_gallery);
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("imgpath");
        loadInterstitialAd(true);
        loadNativeAdAlt(R.id.rootViewGroup);
        imageHelper = new ImageHelper(this);
        frames = BackgroundResources.frames;
        gridView = findViewById(R.id.gallerygrid);
        Resources r = getResources();
        // 8dp converted to pixels for the current density; on a density-3 screen this is 24px.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                r.getDisplayMetrics());
        // The one column takes the screen width minus three paddings, e.g. 1080 - 3 * 24 = 1008px.
        columnWidth = (int) ((imageHelper.getScreenWidth() - (3 * padding)));
        gridView.setNumColumns(1);
        gridView.setColumnWidth(columnWidth);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        gridView.setHorizontalSpacing((int) padding);
        gridView.setVerticalSpacing((int) padding);
        gridView.setAdapter(new GalleryAdapter(this, frames, columnWidth));
        gridView.setOnItemClickListener(new GalleryItemClickListener(this));

    }
}
