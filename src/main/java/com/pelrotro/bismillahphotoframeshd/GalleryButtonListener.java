package com.pelrotro.bismillahphotoframeshd;

import android.support.v4.app.ActivityCompat;
import android.view.View;

/**
 * Opens the gallery only when all requiredPermissions are held. Otherwise this click passes them
 * with permissionRequestCode to ActivityCompat.requestPermissions and opens nothing.
 */
final class GalleryButtonListener implements View.OnClickListener {

    private MainActivity activity;

    GalleryButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!MainActivity.hasPermissions(activity,activity.requiredPermissions)) {
            ActivityCompat.requestPermissions(activity, activity.requiredPermissions, activity.permissionRequestCode);
        } else {
            activity.openActivity(GalleryActivity.class);
            // The interstitial comes after the gallery is started, and only if showInterstitialAd
            // finds one.
            activity.showInterstitialAd();
        }
    }

}
