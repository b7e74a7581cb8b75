/*
 * Shows images from the app's folder on external storage: the first of the list in a large view
 * and all of them through a Gallery strip. onCreate lists the folder through ImageFileFilter,
 * sorts by name and reverses, so the last name comes first. The whole setup runs inside a try that
 * swallows any exception.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;

public class LoadImage extends AppCompatActivity {
    int index, screenWidth;
    File[] imageFiles;
    private File imageDir;
    ImageView savedImageView;
    private ImageView shareButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SuppressLint("ShowToast")
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.view_image);
            savedImageView = findViewById(R.id.viewsavedimg);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            screenWidth = displaymetrics.widthPixels;
            int screenHeight = displaymetrics.heightPixels;
            imageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getResources().getString(R.string.app_name));
            // A folder that did not exist is created, and imageFiles stays null since there was
            // nothing to list.
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            } else {
                imageFiles = imageDir.listFiles(new ImageFileFilter(this));
                // A folder that cannot be listed, e.g. without storage permission, gives null and
                // counts as empty.
                if (imageFiles == null) {
                    imageFiles = new File[0];
                }
                // Saved names are save times, so name order is save order.
                Arrays.sort(imageFiles);
                File[] fileList = imageFiles;
                // reverse the listed order
                imageFiles = new File[fileList.length];
                // i walks down from the last index while j walks up, e.g. [a, b, c] becomes [c, b,
                // a]; an empty array skips the loop.
                int i = fileList.length - 1, j = 0;
                while (i >= 0) {
                    imageFiles[j] = fileList[i];
                    i--;
                    j++;
                }
                if (imageFiles.length > 0) {
                    // Only the first file after reversing is shown, which is the last in name
                    // order.
                    savedImageView.setImageURI(Uri.fromFile(imageFiles[0]));
                }
            }
            shareButton = findViewById(R.id.sharesaveimg);
            Gallery gallery = findViewById(R.id.mygallery);
            gallery.setAdapter(new GalleryImageAdapter(this,this));
            gallery.setOnItemClickListener(new GalleryImageClickListener(this));
        } catch (Exception ignored) {
        }
        // The share listener is attached outside the try, after setup has run or failed.
        shareButton.setOnClickListener(new ShareButtonListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
