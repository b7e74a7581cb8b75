/*
 * Dialog button handler that only dismisses the clicked dialog, whichever button was pressed.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    DialogDismissListener(MainActivity mainActivity) {

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
