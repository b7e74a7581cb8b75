/*
 * Share button handler: it builds an ACTION_SEND image intent and shows a chooser. The intent
 * carries the app name with a store link as text, and a FileProvider URI for the image at the
 * activity's current position.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

final class ShareClickListener implements View.OnClickListener {
    private FullScreenViewActivity activity;

    ShareClickListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {


            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                // A position outside imagePaths throws here and lands in the catch, which shows
                // the failure toast.
                Log.e("Alex", "" + activity.imagePaths.get(activity.position));

                Log.e("On sharemyimg", "position\n" + activity.position);

                share.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.app_name) + "\n" +
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // The authority string must match the provider declared in the manifest, and
                // getUriForFile throws for files outside its configured paths. Both cases end in
                // the catch.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.pelrotro.bismillahphotoframeshd.provider", new File(activity.imagePaths.get(activity.position))));

                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                activity.startActivity(Intent.createChooser(share, "Share Image"));

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "Unable to share Image", Toast.LENGTH_SHORT).show();
            }

    }
}
