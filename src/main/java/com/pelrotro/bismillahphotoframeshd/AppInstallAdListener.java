/*
 * Native app-install ad callback: it logs the loaded ad, inflates item_app_install_ad with no
 * parent, and passes the ad, that view and the reload flag fixed at construction to
 * AdBaseActivity.populateAppInstallAdView.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

final class AppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    private AdBaseActivity activity;
    private boolean reload;

    AppInstallAdListener(AdBaseActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public final void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {


            Log.e("BaseActivity", "onAppInstallAdLoaded: " + appInstallAd);

            View view = activity.getLayoutInflater().inflate(R.layout.item_app_install_ad, null);

            // The cast throws ClassCastException unless the layout's root is a
            // NativeAppInstallAdView.
            AdBaseActivity.populateAppInstallAdView(activity, appInstallAd, (NativeAppInstallAdView) view, reload);


    }
}
