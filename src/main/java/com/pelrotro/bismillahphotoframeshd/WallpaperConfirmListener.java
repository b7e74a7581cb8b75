package com.pelrotro.bismillahphotoframeshd;

import android.content.DialogInterface;

final class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    private ImageEditingActivity activity;

    WallpaperConfirmListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    /**
     * Choosing Yes in the wallpaper dialog sets the composed frame as
     * the wallpaper, then dismisses the dialog stored on
     * the activity.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {


            activity.setAsWallpaper();
            activity.dialog.dismiss();

    }
}
