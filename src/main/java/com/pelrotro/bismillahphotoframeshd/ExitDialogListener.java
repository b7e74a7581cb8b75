package com.pelrotro.bismillahphotoframeshd;

import android.content.DialogInterface;

/**
 * Exit confirmation: dismisses the dialog first, then calls exitApp.
 */
final class ExitDialogListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MainActivity.exitApp(activity);
    }
}
