/*
 * Drags a view with the finger. On press it stores the gap between the view's position and the raw
 * touch point. On each move it places the view at the touch point plus that gap, so the view keeps
 * its offset under the finger.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user drag the editor's movable photo: the view follows the finger.
 */
final class ImageTouchListener implements View.OnTouchListener {
    private float offsetX, offsetY;

    ImageTouchListener(ImageEditingActivity activity) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are screen based, so they stay steady while the view moves. For
            // example, a view at x 100 touched at raw 10 gets offset 90, and a move to raw 60 puts
            // it at 150.
            offsetX = view.getX() - event.getRawX();
            offsetY = view.getY() - event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setX(event.getRawX() + offsetX);
            view.setY(event.getRawY() + offsetY);
        }
        // Every event is consumed, ACTION_DOWN included, so the following move events keep
        // arriving here.
        return true;
    }
}
