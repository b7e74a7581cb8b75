package com.pelrotro.bismillahphotoframeshd;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.NativeContentAdView;

final class ContentAdImageListener implements com.google.android.gms.ads.formats.l {
    private AdBaseActivity activity;

    ContentAdImageListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Inflates ad_content_image for populateContentMediaAdView. Unlike the other content
     * listeners, it passes no reload flag.
     */
    @Override
    public final void a(com.google.android.gms.ads.formats.k contentAd) {

            Log.e("BaseActivity", "onContentAdLoaded: " + contentAd);

            View view = activity.getLayoutInflater().inflate(R.layout.ad_content_image, null);

            AdBaseActivity.populateContentMediaAdView(activity, contentAd, (NativeContentAdView) view);


    }
}
