package com.pelrotro.bismillahphotoframeshd;

import android.util.Log;

final class AdFailedCallback extends com.google.android.gms.ads.AdListener {

    private AdBaseActivity activity;

    AdFailedCallback(AdBaseActivity activity) {

        this.activity = activity;

    }

    /**
     * Even after a logged load failure, the activity still shows its interstitial.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {

            Log.e("BaseActivity", "onAdFailedToLoad: " + errorCode);

            activity.showInterstitialAd();


    }
}
