/*
 * Places a photo behind a chosen frame image and lets the user save, share or set the framed
 * result as wallpaper. onCreate shows the frame at the "imgframe" index of
 * BackgroundResources.frames and decodes the "imgpath" file into the movable image, and every
 * button gets its own EditorClickListener. Camera and gallery picks come back through
 * onActivityResult, which decodes the photo, stores it in PhotoCache.cachedBitmap and shows it
 * through showImage. Sharing and wallpaper both capture mainFrame, so the output is whatever frame
 * and photo it currently draws.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelrotro.bismillahphotoframeshd.helper.AppPreferences;
import com.pelrotro.bismillahphotoframeshd.promo.BackgroundResources;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageEditingActivity extends AdBaseActivity {
    public static int frameIndex;
    ImageView shareButton, loadFramesButton, wallpaperButton, rightButton, leftButton, movableImage;
    FrameLayout mainFrame;
    ImageView frameImage, saveButton, cameraButton, galleryButton;
    Bitmap selectedBitmap = null;
    AlertDialog.Builder dialogBuilder;
    AlertDialog alertDialog, dialog;
    String imageName;
    private int screenWidth;
    private int screenHeight;
    /**
     * Builds the view's drawing cache, makes a bitmap from it and switches the cache off again, so
     * the result shows the view as currently drawn, frame and photo together.
     */
    protected static Bitmap captureView(View view) {
        view.buildDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    // Camera result arrives with request code 1 and is written to the shared output uri.
    static void openCamera(ImageEditingActivity activity) {
        // The uri is kept in BackgroundResources.imageUri because onActivityResult reads it back
        // for code 1; when getImageUri returns null the camera is not started at all.
        BackgroundResources.imageUri = activity.getImageUri();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (BackgroundResources.imageUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, BackgroundResources.imageUri);
            activity.startActivityForResult(intent, 1);
        }
    }

    // Gallery pick result arrives with request code 0.
    static void openGallery(ImageEditingActivity activity) {
        // ACTION_PICK on external images returns the chosen item's uri in the result intent's
        // data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Returns a FileProvider uri for IMG.tmp in a folder named after the app at the external
     * storage root, creating the folder first if needed. If mkdirs fails it shows a toast and
     * returns null; every call points at the same IMG.tmp path.
     */
    final Uri getImageUri() {
        Uri uri = null;
        File imagePicDir = null, imagePath = null;
        try {
            String appTitle = getResources().getString(R.string.app_name);
            imagePicDir = new File(Environment.getExternalStorageDirectory() + File.separator
                    + appTitle);
            if (!imagePicDir.exists()) {
                if (imagePicDir.mkdirs()) {
                    // directory is created;
                    imagePath = new File(imagePicDir.getPath() + File.separator
                            + "IMG.tmp");
                } else {
                    Log.d(appTitle, "Oops! Failed create " + appTitle
                            + " directory");
                    imagePath = null;
                    BackgroundResources.showToast(this, "sd card not present");
                }
            } else {
                imagePath = new File(imagePicDir.getPath() + File.separator
                        + "IMG.tmp");
            }
        } catch (NullPointerException e) {
            // A NullPointerException while building the path leaves imagePath null, so null is
            // returned.
            e.printStackTrace();
        }
        if (imagePath != null) {
            // getUriForFile throws if no provider with this authority is declared for the file's
            // location.
            uri = FileProvider.getUriForFile(this,
                    "com.pelrotro.bismillahphotoframeshd.provider",
                    imagePath);
        }
        return uri;
    }

    /**
     * Shows the bitmap that onActivityResult stored in PhotoCache.cachedBitmap and resets rotation
     * to 0 for the new image.
     */
    private void showImage() {
        try {
            Bitmap bitmap = PhotoCache.cachedBitmap;
            movableImage.setImageBitmap(bitmap);
            movableImage.setRotation(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdReady() {
        // Shows a loading dialog when the ready callback for an ad fires.
        showLoadingDialog("Loading Please Wait...!");
    }
    @Override
    public final void onAdDismissed() {
        // Requests a new interstitial each time one is dismissed, with the same argument onCreate
        // uses.
        loadInterstitialAd(true);
    }
    public final void setAsWallpaper() {
        try {
            mainFrame = findViewById(R.id.mainframe);
            // The capture is stretched to the screen size read in onCreate without keeping its
            // aspect ratio, e.g. a 1080x1200 frame on a 1080x1920 screen is stretched vertically;
            // true turns on filtering.
            Bitmap bitmap = Bitmap.createScaledBitmap(
                    captureView(mainFrame), screenWidth, screenHeight, true);

            WallpaperManager wpaperManager = WallpaperManager
                    .getInstance(ImageEditingActivity.this);
            // Sets one offset step each way and suggests the screen size as the wallpaper size,
            // matching the bitmap scaled above.
            wpaperManager.setWallpaperOffsetSteps(1, 1);
            wpaperManager.suggestDesiredDimensions(screenWidth, screenHeight);
            WallpaperManager myWallpaperManager = WallpaperManager
                    .getInstance(getApplicationContext());
            try {
                myWallpaperManager.setBitmap(bitmap);
                myWallpaperManager.suggestDesiredDimensions(screenWidth,
                        screenHeight);
                // The success toast appears only after setBitmap returns; any failure shows the
                // failure toast.
                Toast.makeText(getApplicationContext(),
                        "Wallpaper Successfully Changed", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(),
                        "Unable to set Wallpaer", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any other failure, such as mainFrame missing from the layout, ends here with the
            // same toast.
            Toast.makeText(getApplicationContext(),
                    "Unable to set Wallpaer", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareImage() {
        mainFrame = findViewById(R.id.mainframe);
        Bitmap bm = captureView(mainFrame);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        // The capture is compressed to JPEG at quality 100 in memory, then written to temp.jpg at
        // the external storage root, overwriting any earlier share file.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File f = new File(Environment.getExternalStorageDirectory()
                + File.separator + "temp.jpg");
        try {
            // createNewFile returns false when temp.jpg already exists; the result is not checked
            // because FileOutputStream truncates and rewrites the file anyway.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Without the written file there is nothing to share.
            Toast.makeText(getApplicationContext(),
                    "Unable to share Image", Toast.LENGTH_SHORT).show();
            return;
        }
        // This file uri is replaced by the FileProvider uri put under the same key below, so only
        // the content uri reaches the receiving app.
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/temp.jpg"));
        // The text sent with the image is the app name followed by a store link built from this
        // package name.
        String shareBody = "" + getResources().getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id="
                + getPackageName();
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Add the URI to the Intent.
        share.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(ImageEditingActivity.this,
                        "com.pelrotro.bismillahphotoframeshd.provider", f));
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current photo stays.
        if (resultCode == RESULT_OK) {
            Bitmap selectedImage = null;

            switch (requestCode) {
                case 0: // picked from the gallery
                    try {
                        // data.getData() holds the picked image's uri; if decodeBitmap throws, the
                        // stack trace is printed and nothing else changes.
                        selectedImage = AppPreferences.decodeBitmap(this, data.getData());
                        // A photo that cannot be decoded leaves the current image unchanged.
                        if (selectedImage == null) {
                            break;
                        }
                        PhotoCache.cachedBitmap = selectedImage;
                        // ad_count is read before it is incremented, so the interstitial shows on
                        // counts 0, 3, 6 and so on: the first successful pick and every third
                        // after it. The camera branch shares the same count.
                        int adCount = AppPreferences.getInt(this,"ad_count",0);
                        if(adCount %3 ==0){
                            showInterstitialAd();
                        }
                        AppPreferences.putInt(this, "ad_count", adCount + 1);
                        showImage();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1: // captured with the camera
                    try {

                        // Reads back the file the camera wrote through the uri openCamera stored.
                        selectedImage = AppPreferences.decodeBitmap(this,BackgroundResources.imageUri);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A photo that cannot be read or decoded leaves the current image unchanged.
                    if (selectedImage == null) {
                        break;
                    }
                    PhotoCache.cachedBitmap = selectedImage;
                    int adCount =AppPreferences.getInt(this,"ad_count",0);
                    if(adCount %3 ==0){
                        showInterstitialAd();
                    }
                    AppPreferences.putInt(this, "ad_count", adCount + 1);
                    showImage();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editing);
        // An interstitial is requested as soon as the editor opens.
        loadInterstitialAd(true);

        // Display size in pixels, later used to size the wallpaper bitmap.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        shareButton = findViewById(R.id.sharebut);
        loadFramesButton = findViewById(R.id.loadframes);
        wallpaperButton = findViewById(R.id.setwall);
        movableImage = findViewById(R.id.img_movable);
        mainFrame = findViewById(R.id.mainframe);
        frameImage = findViewById(R.id.image_frame);
        saveButton = findViewById(R.id.save);
        cameraButton = findViewById(R.id.img_camera);
        galleryButton = findViewById(R.id.img_gallery);
        leftButton = findViewById(R.id.img_LeftR);
        rightButton = findViewById(R.id.img_RightR);
        movableImage.setOnTouchListener(new ImageTouchListener(this));

        // A missing "imgframe" extra selects frames[0]; an index past the array end throws.
        int frame = getIntent().getIntExtra("imgframe", 0);
        frameImage.setBackgroundResource(BackgroundResources.frames[frame]);
        String image = getIntent().getStringExtra("imgpath");
        // decodeFile returns null for a missing or undecodable path, which leaves the movable
        // image empty.
        movableImage.setImageBitmap(BitmapFactory.decodeFile(image));

        // Each button gets its own EditorClickListener instance, all bound to this activity.
        loadFramesButton.setOnClickListener(new EditorClickListener(this));
        shareButton.setOnClickListener(new EditorClickListener(this));
        wallpaperButton.setOnClickListener(new EditorClickListener(this));
        saveButton.setOnClickListener(new EditorClickListener(this));
        cameraButton.setOnClickListener(new EditorClickListener(this));
        galleryButton.setOnClickListener(new EditorClickListener(this));
        leftButton.setOnClickListener(new EditorClickListener(this));
        rightButton.setOnClickListener(new EditorClickListener(this));
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
