/*
 * Dismisses the activity's cross-promotion dialog without finishing the activity;
 * showCrossPromoDialog must have built crossPromoDialog first.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.view.View;

final class CancelButtonListener implements View.OnClickListener {

    private AdBaseActivity activity;
    CancelButtonListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.crossPromoDialog.dismiss();
    }
}
