/*
 * Sends the picture that ViewImage currently shows to other apps through the system share chooser.
 * It reads viewer.position when clicked, so after a fling it shares the file now on screen.
 */
package com.pelrotro.bismillahphotoframeshd.collectiongallery;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.File;

final class ShareImageListener implements View.OnClickListener {
    private ViewImage viewer;

    ShareImageListener(ViewImage viewImage){
        viewer = viewImage;
    }

    public void onClick(final View v) {

        {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            Log.e("Sam",""+viewer.filePaths[viewer.position]);
            Log.e("On sharemyimg", "position\n" + viewer.position);
            // The shared stream is a file URI built from the absolute path at the current index.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(viewer.filePaths[viewer.position])));
            // Marks the launched activity so that resetting the task clears it.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            viewer.startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }
    }
}
