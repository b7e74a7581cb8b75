/*
 * Single click handler for the editor screen's buttons. It compares the clicked view by reference
 * with the activity's button fields and runs the matching action: a frame-picker dialog, camera,
 * gallery, saving the composed frame as a JPEG, sharing, a wallpaper prompt, or rotating the
 * movable image. Dialogs and the captured bitmap are kept in activity fields so the helper
 * listeners created here can reach them.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

public final class EditorClickListener
        implements View.OnClickListener {
    /**
     * Package-visible so helper listeners built here, such as FrameClickListener, reach the
     * activity through this listener.
     */
    final ImageEditingActivity activity;

    public EditorClickListener(ImageEditingActivity imageeditingactivity) {
        activity = imageeditingactivity;
    }

    @Override
    public final void onClick(View paramView) {


        // Views are matched by identity with ==, so the button fields must already be set when a
        // click arrives. A view that matches none does nothing.
        if (paramView == activity.loadFramesButton) {
            View dialoggallery = LayoutInflater.from(activity).inflate(R.layout.dialoggallery, null);
            activity.dialogBuilder = (new AlertDialog.Builder(activity)).setView(dialoggallery).setTitle("Choose Frame here...");
            Gallery gallery = (Gallery) dialoggallery.findViewById(R.id.gallerydlg);
            Button seldlgframe = (Button) dialoggallery.findViewById(R.id.seldlgframe);
            FrameAdapter frameAdapter = new FrameAdapter(activity, activity);
            gallery.setAdapter(frameAdapter);
            gallery.setOnItemSelectedListener(new FrameSelectedListener(this));
            gallery.setOnItemClickListener(new FrameClickListener(this));
            seldlgframe.setOnClickListener(new BackgroundOptionListener(this));
            // Kept in activity.alertDialog so FrameClickListener can dismiss it after a frame is
            // picked.
            activity.alertDialog = activity.dialogBuilder.create();
            activity.alertDialog.show();
        } else if (paramView == activity.cameraButton) {
            ImageEditingActivity.openCamera(activity);
        } else if (paramView == activity.saveButton) {
            activity.showLoadingDialog("Please wait,Saving Image in to Gallery...");
            activity.mainFrame = (FrameLayout) activity.findViewById(R.id.mainframe);
            activity.frameImage = (ImageView) activity.findViewById(R.id.image_frame);
            Log.v("savebut clicked", "");
            // Drawing cache is enabled on mainFrame before it is passed to captureView, whose
            // result becomes selectedBitmap.
            activity.mainFrame.setDrawingCacheEnabled(true);
            activity.selectedBitmap = ImageEditingActivity.captureView(activity.mainFrame);
            BitmapDrawable bitmapdrawable = new BitmapDrawable(activity.selectedBitmap);


            try {
                // The target folder is the external storage root plus the app_name string, so the
                // file lands in a folder named after the app.
                String shareImage1 = Environment.getExternalStorageDirectory() + "/" + activity.getResources().getString(R.string.app_name) + "/";
                File file1;
                File file = new File(shareImage1);
                // The result of mkdirs is ignored. If the folder is missing, opening the stream
                // below throws, and the catch tells the user that the save failed.
                file.mkdirs();

                activity.imageName = "no";
                // The file name is the current time in milliseconds plus .jpg, for example
                // 1234567890123.jpg.
                activity.imageName = Long.toString(System.currentTimeMillis()) + ".jpg";
                Log.d("image", activity.imageName + "");
                file1 = new File(file, activity.imageName);


                FileOutputStream fileoutputstream = new FileOutputStream(file1);
                // Written as a JPEG at quality 100. The finally block closes the stream even if
                // compress or flush throws, and the exception still reaches the outer catch.
                try {
                    activity.selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileoutputstream);
                    fileoutputstream.flush();
                } finally {
                    fileoutputstream.close();
                }
                // After writing, the file is handed to the media scanner, and the success toast
                // names only the parent folder.
                MediaScannerConnection.scanFile(activity, new String[]{file1.toString()}, null, new MediaScanListener(this));
                Toast.makeText(activity.getApplicationContext(), "Image is Saved in  " + file1.getParentFile().getName(), Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity.getApplicationContext(), "Unable to save Image", Toast.LENGTH_SHORT).show();
            }
        } else if (paramView == activity.shareButton) {
            Log.v("Textbut clicked", "");
            activity.shareImage();
        } else if (paramView == activity.wallpaperButton) {
            ImageEditingActivity imageeditingactivity = activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(imageeditingactivity);
            // Not cancelable, so the dialog closes only through its Yes or No buttons, whose
            // listeners dismiss activity.dialog.
            builder.setCancelable(false);
            builder.setMessage("Do you want to Set this photo frame as Wallpaper?");
            builder.setTitle("Choose an operation");
            builder.setPositiveButton("Yes", new WallpaperConfirmListener(imageeditingactivity));
            builder.setNegativeButton("No", new WallpaperCancelListener(imageeditingactivity));
            imageeditingactivity.dialog = builder.create();
            imageeditingactivity.dialog.show();
        } else if (paramView == activity.galleryButton) {
            ImageEditingActivity.openGallery(activity);
        } else if (paramView == activity.leftButton) {
            // Each tap turns the image 20 degrees counterclockwise: from 0, one tap gives -20 and
            // two give -40. The right button adds 20 in the same way.
            activity.movableImage.setRotation(activity.movableImage.getRotation() - 20f);
        } else if (paramView == activity.rightButton) {
            activity.movableImage.setRotation(activity.movableImage.getRotation() + 20f);
        }
    }
}
