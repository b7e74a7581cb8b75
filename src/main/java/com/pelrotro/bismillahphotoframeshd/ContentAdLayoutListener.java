/*
 * Native content ad callback that logs each loaded ad, inflates ad_content with no parent, and
 * passes the ad, the view and the reload flag stored at construction to
 * AdBaseActivity.populateContentAdView.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

final class ContentAdLayoutListener implements NativeContentAd.OnContentAdLoadedListener {
    private AdBaseActivity activity;
    private boolean reload;

    ContentAdLayoutListener(AdBaseActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public final void onContentAdLoaded(NativeContentAd contentAd) {


            Log.e("BaseActivity", "onContentAdLoaded: " + contentAd);

            View view = activity.getLayoutInflater().inflate(R.layout.ad_content, null);

            // The cast requires ad_content's root to be a NativeContentAdView.
            AdBaseActivity.populateContentAdView(activity, contentAd, (NativeContentAdView) view, reload);


    }
}
