package com.pelrotro.bismillahphotoframeshd;

import android.support.v4.view.as;
import android.util.Log;

final class PageChangeListener implements as {
    private FullScreenViewActivity activity;

    PageChangeListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps activity.position in step with the visible page. ShareClickListener reads it to choose
     * the image to share.
     */
    @Override
    public final void a(int position) {


            Log.e("FullScreenViewActivity", "onPageSelected: " + position);

            activity.position = position;


    }
}
