/*
 * Forwards every touch on the picture to the given GestureDetector, whose FlingGestureListener
 * does the paging.
 */
package com.pelrotro.bismillahphotoframeshd.collectiongallery;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class ImageTouchListener implements View.OnTouchListener {
    private GestureDetector detector;

    ImageTouchListener(ViewImage viewImage, GestureDetector gestureDetector){
        detector = gestureDetector;
    }

    public final boolean onTouch(final View v, final MotionEvent event) {
        detector.onTouchEvent(event);
        // Always returns true, so the view keeps receiving the move and up events that the
        // detector needs to recognise a fling.
        return true;
    }
}
