/*
 * App-install ad callback for the ad_app_install layout: it logs each loaded ad, places it in a
 * parentless view, and hands it with the stored reload flag to
 * AdBaseActivity.populateAppInstallAdView.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

final class AppInstallLayoutListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    private AdBaseActivity activity;
    private boolean reload;

    AppInstallLayoutListener(AdBaseActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public final void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {


            Log.e("BaseActivity", "onAppInstallAdLoaded: " + appInstallAd);

            View view = activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);

            // reload is fixed at construction, so each instance always forwards the same value.
            AdBaseActivity.populateAppInstallAdView(activity, appInstallAd, (NativeAppInstallAdView) view, reload);

    }
}
