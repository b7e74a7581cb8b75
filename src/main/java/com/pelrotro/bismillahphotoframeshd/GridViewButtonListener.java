/*
 * Opens GridViewActivity only when all requiredPermissions are held; otherwise the click asks for
 * them with permissionRequestCode and opens nothing on this tap.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.support.v4.app.ActivityCompat;
import android.view.View;

final class GridViewButtonListener implements View.OnClickListener {

    private MainActivity activity;

    GridViewButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!MainActivity.hasPermissions(activity, activity.requiredPermissions)) {
            ActivityCompat.requestPermissions(activity, activity.requiredPermissions, activity.permissionRequestCode);
        } else {
            activity.openActivity(GridViewActivity.class);
        }
    }

}
