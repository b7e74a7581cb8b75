package com.pelrotro.bismillahphotoframeshd;

import android.content.DialogInterface;

/**
 * "Go to Settings" of the permissions dialog: dismisses the dialog first, then calls
 * openAppSettings.
 */
final class ExitDialogListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MainActivity.openAppSettings(activity);
    }
}
