/*
 * Promo-dialog button that opens this app's own store page through openPlayStore, then dismisses
 * the activity's crossPromoDialog.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.view.View;

final class RateAppClickListener implements View.OnClickListener {
    private AdBaseActivity activity;

    RateAppClickListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openPlayStore(activity.getPackageName());
        activity.crossPromoDialog.dismiss();
    }
}
