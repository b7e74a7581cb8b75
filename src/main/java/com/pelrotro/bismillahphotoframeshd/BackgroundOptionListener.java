/*
 * Click handler that sets the editor's frame image background to the
 * BackgroundResources.backgrounds entry at the static ImageEditingActivity.frameIndex, then
 * dismisses the editor's alert dialog.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.view.View;

import com.pelrotro.bismillahphotoframeshd.promo.BackgroundResources;

final class BackgroundOptionListener implements View.OnClickListener {

    private EditorClickListener holder;

    BackgroundOptionListener(EditorClickListener eventsHolder) {
        holder = eventsHolder;
    }

    @Override
    public final void onClick(View view) {
        holder.activity.frameImage.setBackgroundResource(BackgroundResources.backgrounds[ImageEditingActivity.frameIndex]);
        holder.activity.alertDialog.dismiss();
    }
}
