package com.pelrotro.bismillahphotoframeshd;

final class RefreshRunnable implements Runnable {
    private AdBaseActivity activity;

    RefreshRunnable(AdBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs interstitialAd.b() first, then hides the loading dialog.
     */
    @Override
    public final void run() {

            activity.interstitialAd.b();
            activity.hideLoadingDialog();

    }
}
