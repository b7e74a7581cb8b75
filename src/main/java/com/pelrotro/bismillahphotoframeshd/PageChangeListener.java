/*
 * Pager callback that logs each newly selected page and stores its index in the activity's
 * position field, which ShareClickListener reads to choose the image to share.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.support.v4.view.ViewPager;
import android.util.Log;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private FullScreenViewActivity activity;

    PageChangeListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {


            Log.e("FullScreenViewActivity", "onPageSelected: " + position);

            activity.position = position;


    }
}
