/*
 * Full-screen viewer for one saved picture out of the list that the grid passes in. onCreate reads
 * the position and the two arrays from the intent and shows the matching name and decoded bitmap.
 * It then hands itself to FlingGestureListener for paging, ShareImageListener for sharing and
 * ImageTouchListener for forwarding touches. Those helpers read and change position and the views
 * directly, which is why those fields are package-visible.
 */
package com.pelrotro.bismillahphotoframeshd.collectiongallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrotro.bismillahphotoframeshd.AdBaseActivity;
import com.pelrotro.bismillahphotoframeshd.R;

/**
 * Handles the Viewing of images.
 *
 */
public class ViewImage extends AdBaseActivity {

    /**
     * The index into both filePaths and fileNames; FlingGestureListener keeps it between 0 and
     * length-1.
     */
    int position;
    String[] filePaths;
    String[] fileNames;

    TextView nameText;
    ImageView fullImageView;
    private ImageView shareButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * On Create.
     *
     * @param savedInstanceState Previous State of the App.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        // The listener is created before the fields are set, but it reads them only when a fling
        // occurs, which is after onCreate finishes.
        GestureDetector gestureDetector = new GestureDetector(new FlingGestureListener(this));
        Intent intent = getIntent();

        // Expects extras to be present; GalleryItemClickListener always sets all three.
        position = intent.getExtras().getInt("position");
        filePaths = intent.getStringArrayExtra("filepath");
        fileNames = intent.getStringArrayExtra("filename");

        Log.e("On Create", "position\n" + position + "\n filepath "
                + filePaths + "\n filename" + fileNames);

        nameText = (TextView) findViewById(R.id.imagetext);
        // A position outside the array bounds throws here.
        nameText.setText(fileNames[position]);
        fullImageView = (ImageView) findViewById(R.id.full_image_view);
        shareButton = (ImageView) findViewById(R.id.sharemyimg);
        Bitmap bmp = BitmapFactory.decodeFile(filePaths[position]);
        shareButton.setOnClickListener(new ShareImageListener(this));
        fullImageView.setImageBitmap(bmp);
        // The touch listener is attached last, after the picture and the share button are in
        // place.
        fullImageView.setOnTouchListener(new ImageTouchListener(this, gestureDetector));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e( "on destroy", "on null ");
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.e("on destroy", "on null ");
    }
}
