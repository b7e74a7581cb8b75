/*
 * Negative-button handler for the wallpaper prompt: it only dismisses the dialog stored in the
 * activity's dialog field.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.content.DialogInterface;

final class WallpaperCancelListener implements DialogInterface.OnClickListener {
    private ImageEditingActivity activity;

    WallpaperCancelListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {


            activity.dialog.dismiss();


    }
}
