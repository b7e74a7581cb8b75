package com.pelrotro.bismillahphotoframeshd;

import android.util.Log;

final class InterstitialAdListener extends com.google.android.gms.ads.AdListener {
    private AdBaseActivity activity;
    private boolean reload;

    InterstitialAdListener(AdBaseActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    /**
     * Logs the error code as a load failure and passes the reload flag given at construction to
     * requestNativeAd, which makes the second native request.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Log.e("BaseActivity", "onAdFailedToLoad: " + errorCode);
        AdBaseActivity.requestNativeAd(activity, reload);
    }
}
