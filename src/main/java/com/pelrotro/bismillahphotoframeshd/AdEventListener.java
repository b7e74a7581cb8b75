package com.pelrotro.bismillahphotoframeshd;

final class AdEventListener extends com.google.android.gms.ads.AdListener {
    private AdBaseActivity activity;

    AdEventListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int errorCode) {

            super.a(errorCode);

    }

    /**
     * Hides the loading dialog before calling onAdDismissed, which in MainActivity loads the next
     * interstitial.
     */
    @Override
    public final void a() {

            super.a();

            activity.hideLoadingDialog();
            activity.onAdDismissed();

    }

    /**
     * onAdReady is called only while adRequested is false.
     */
    @Override
    public final void b() {

            super.b();

            if (!activity.adRequested) {


                activity.onAdReady();
            }

    }
}
