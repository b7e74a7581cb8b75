package com.pelrotro.bismillahphotoframeshd;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;

/**
 * Shares the saved image picked in LoadImage, with a store link, through a chooser.
 */
final class ShareButtonListener implements View.OnClickListener {
    private LoadImage image;

    ShareButtonListener(LoadImage image) {
        this.image = image;
    }

    @Override
    public final void onClick(View v) {
        // With no image listed there is nothing to share.
        if (image.imageFiles == null || image.imageFiles.length == 0) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, image.getResources().getString(R.string.app_name) + "\n" +
                "https://play.google.com/store/apps/details?id=" + image.getPackageName());
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(image, "com.pelrotro.bismillahphotoframeshd.provider", image.imageFiles[image.index]));
        image.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
