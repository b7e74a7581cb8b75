/*
 * Opens the store page for this app's own package through openPlayStore, which falls back to the
 * web page when the market scheme fails.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.view.View;

final class RateButtonListener implements View.OnClickListener {

    private MainActivity activity;

    RateButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openPlayStore(activity.getPackageName());
    }
}
