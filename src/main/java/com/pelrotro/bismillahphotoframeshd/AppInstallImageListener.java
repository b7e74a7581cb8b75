/*
 * Native app-install ad callback that keeps only the activity. For each loaded ad it logs the ad,
 * builds a parentless view with the activity's layout inflater, and hands both to the activity's
 * static media populator.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

final class AppInstallImageListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    private AdBaseActivity activity;

    AppInstallImageListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Inflates ad_app_install_image for populateAppInstallMediaAdView. Unlike the other
     * app-install listeners, it passes no reload flag.
     */
    @Override
    public final void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {

            Log.e("BaseActivity", "onAppInstallAdLoaded: " + appInstallAd);

            // With a null root the view is attached nowhere here, and the cast below needs the
            // layout's root to be a NativeAppInstallAdView.
            View view = activity.getLayoutInflater().inflate(R.layout.ad_app_install_image, null);

            AdBaseActivity.populateAppInstallMediaAdView(activity, appInstallAd, (NativeAppInstallAdView) view);


    }
}
