package com.pelrotro.bismillahphotoframeshd;

final class RefreshRunnable implements Runnable {
    private AdBaseActivity activity;

    RefreshRunnable(AdBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows interstitialAd first, then hides the loading dialog.
     */
    @Override
    public final void run() {

            activity.interstitialAd.show();
            activity.hideLoadingDialog();

    }
}
