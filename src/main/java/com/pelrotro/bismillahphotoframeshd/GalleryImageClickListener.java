/*
 * Records the tapped position in LoadImage's index and shows that file in savedImageView, so the
 * stored index and the large preview match.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class GalleryImageClickListener implements AdapterView.OnItemClickListener {

    private LoadImage image;

    GalleryImageClickListener(LoadImage screen) {
        this.image = screen;
    }

    @Override
    public final void onItemClick(AdapterView <?> parent, View view,
                                  int pos, long id) {
        this.image.index = pos;
        this.image.savedImageView.setImageURI(Uri.fromFile(this.image.imageFiles[pos]));
    }
}
