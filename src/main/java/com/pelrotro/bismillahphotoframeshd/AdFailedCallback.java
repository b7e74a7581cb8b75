package com.pelrotro.bismillahphotoframeshd;

import android.util.Log;

final class AdFailedCallback extends com.google.android.gms.ads.AdListener {

    private AdBaseActivity activity;

    AdFailedCallback(AdBaseActivity activity) {

        this.activity = activity;

    }

    /**
     * Even after a logged load failure, showInterstitialAd is still called with the activity.
     */
    @Override
    public final void a(int errorCode) {

            Log.e("BaseActivity", "onAdFailedToLoad: " + errorCode);

            AdBaseActivity.showInterstitialAd(activity);


    }
}
