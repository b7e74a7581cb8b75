/*
 * Turns a horizontal fling on the full-size picture into a step to the next or previous picture.
 * It reads and writes the viewer's position, fileNames, filePaths, nameText and fullImageView
 * directly, so ViewImage.onCreate must fill those fields before any fling arrives.
 */
package com.pelrotro.bismillahphotoframeshd.collectiongallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    private ViewImage viewer;

    FlingGestureListener(ViewImage viewImage){
        viewer = viewImage;
    }

    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        // A right-to-left swipe moves forward when it travels more than 120 px and is faster than
        // 200 px/s horizontally. For example, a swipe from x=500 to x=300 covers 200 px, which is
        // over 120, so it counts.
        if (e1.getX()  - e2.getX() > 120 && Math.abs(velocityX) > 200) {

            // Stops at the last index, so a forward fling on the final picture changes nothing.
            if (viewer.position < viewer.fileNames.length-1) {
                viewer.position++;
                viewer.nameText.setText(viewer.fileNames[viewer.position]);
                Bitmap bmp = BitmapFactory.decodeFile(viewer.filePaths[viewer.position]);
                viewer.fullImageView.setImageBitmap(bmp);
                Log.e("On onFling", "position\n" + viewer.position);
            }
        } else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {

            // Stops at index 0, so a backward fling on the first picture changes nothing.
            if (viewer.position > 0) {
                viewer.position--;
                viewer.nameText.setText(viewer.fileNames[viewer.position]);
                Bitmap bmp = BitmapFactory.decodeFile(viewer.filePaths[viewer.position]);
                viewer.fullImageView.setImageBitmap(bmp);
                Log.e("On onFling", "position\n" + viewer.position);
            }
        } else if (e1.getY()  - e2.getY() > 120 && Math.abs(velocityY) > 200) {
            return false;
        } else if (e2.getY() - e1.getY() > 120 && Math.abs(velocityY) > 200) {
            return false;
        }
        // Every branch returns false, so a fling is never reported as consumed.
        return false;
    }
}
