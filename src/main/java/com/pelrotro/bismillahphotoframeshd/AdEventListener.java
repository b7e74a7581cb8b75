/*
 * Interstitial listener: when the ad closes it hides the activity's loading dialog and then calls
 * onAdDismissed. When an ad loads it calls onAdReady only while adRequested is false. A load
 * failure gets only the base behaviour.
 */
package com.pelrotro.bismillahphotoframeshd;

final class AdEventListener extends com.google.android.gms.ads.AdListener {
    private AdBaseActivity activity;

    AdEventListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {

            super.onAdFailedToLoad(errorCode);

    }

    @Override
    public final void onAdClosed() {

            super.onAdClosed();

            activity.hideLoadingDialog();
            activity.onAdDismissed();

    }

    @Override
    public final void onAdLoaded() {

            super.onAdLoaded();

            if (!activity.adRequested) {


                activity.onAdReady();
            }

    }
}
