/*
 * Opens the full-screen viewer for a tapped grid cell. It passes the activity's complete path and
 * name arrays plus the tapped position, so the viewer can later step to neighbouring pictures.
 */
package com.pelrotro.bismillahphotoframeshd.collectiongallery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * On clicking on a particular collection item.
 *
 */

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {

    private SavedGalleryActivity activity;

    GalleryItemClickListener(final SavedGalleryActivity act) {
        activity = act;
    }

    public void onItemClick(final AdapterView<?> parent, final View v,
                            final  int position, final long id) {
        Intent intent = new Intent(activity, ViewImage.class);
        // The keys "filepath", "filename" and "position" must match the ones ViewImage.onCreate
        // reads.
        intent.putExtra("filepath", activity.filePaths);
        intent.putExtra("filename", activity.fileNames);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
