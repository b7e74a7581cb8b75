/*
 * Native content ad callback that logs each ad, inflates item_content_ad without a parent, and
 * forwards it with the constructor's reload flag to AdBaseActivity.populateContentAdView, the same
 * populator ContentAdLayoutListener uses with another layout.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

final class ContentAdListener implements NativeContentAd.OnContentAdLoadedListener {
    private AdBaseActivity activity;
    private boolean reload;

    ContentAdListener(AdBaseActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public final void onContentAdLoaded(NativeContentAd contentAd) {

            Log.e("BaseActivity", "onContentAdLoaded: " + contentAd);

            View view = activity.getLayoutInflater().inflate(R.layout.item_content_ad, null);

            AdBaseActivity.populateContentAdView(activity, contentAd, (NativeContentAdView) view, reload);


    }
}
