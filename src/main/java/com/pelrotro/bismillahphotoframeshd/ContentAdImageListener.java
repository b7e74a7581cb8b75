/*
 * Native content ad callback that keeps only the activity. For each loaded ad it logs the ad,
 * builds a parentless view with the activity's inflater, and hands both to the activity's static
 * media populator.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

final class ContentAdImageListener implements NativeContentAd.OnContentAdLoadedListener {
    private AdBaseActivity activity;

    ContentAdImageListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Inflates ad_content_image for populateContentMediaAdView. Unlike the other content
     * listeners, it passes no reload flag.
     */
    @Override
    public final void onContentAdLoaded(NativeContentAd contentAd) {

            Log.e("BaseActivity", "onContentAdLoaded: " + contentAd);

            View view = activity.getLayoutInflater().inflate(R.layout.ad_content_image, null);

            // Needs the inflated root to be a NativeContentAdView, or the cast throws.
            AdBaseActivity.populateContentMediaAdView(activity, contentAd, (NativeContentAdView) view);


    }
}
