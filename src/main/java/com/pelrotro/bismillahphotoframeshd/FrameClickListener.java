/*
 * Frame-gallery click handler: it stores the tapped position in the static
 * ImageEditingActivity.frameIndex, sets that entry of BackgroundResources.frameBackgrounds as
 * frameImage's background, and dismisses the picker dialog.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.view.View;
import android.widget.AdapterView;

import com.pelrotro.bismillahphotoframeshd.promo.BackgroundResources;

final class FrameClickListener implements AdapterView.OnItemClickListener {
    private EditorClickListener parentListener;

    FrameClickListener(EditorClickListener editorDialogListener) {
        parentListener = editorDialogListener;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ImageEditingActivity.frameIndex = position;
        // position must be a valid index into frameBackgrounds, or this throws
        // ArrayIndexOutOfBoundsException.
        parentListener.activity.frameImage.setBackgroundResource(BackgroundResources.frameBackgrounds[ImageEditingActivity.frameIndex]);
        parentListener.activity.alertDialog.dismiss();


    }
}
