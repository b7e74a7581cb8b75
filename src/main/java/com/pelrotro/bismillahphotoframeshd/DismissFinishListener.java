/*
 * Click handler that dismisses the activity's crossPromoDialog and then finishes the activity.
 * crossPromoDialog must be non-null when the click arrives.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.view.View;

final class DismissFinishListener implements View.OnClickListener {
    private AdBaseActivity activity;

    DismissFinishListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.crossPromoDialog.dismiss();
        activity.finish();
    }
}
