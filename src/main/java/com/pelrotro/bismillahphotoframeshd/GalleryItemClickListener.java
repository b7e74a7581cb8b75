package com.pelrotro.bismillahphotoframeshd;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    private GalleryActivity activity;

    GalleryItemClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the editor with the static GalleryActivity.imagePath and the tapped frame index, then
     * finishes the gallery before showing an interstitial.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.startActivity(new Intent(activity, ImageEditingActivity.class).putExtra("imgpath", GalleryActivity.imagePath).putExtra("imgframe", position));
        activity.finish();
        activity.showInterstitialAd();

    }
}
