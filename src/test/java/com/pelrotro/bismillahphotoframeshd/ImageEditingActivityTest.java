/*
 * Drives the photo-frame flow under Robolectric. It covers the frame gallery opening the editor,
 * the editor's frame, drag and turn controls, photos from the gallery or camera, and saving,
 * sharing and setting the wallpaper. Photos are written as real PNG files on external storage, so
 * decoding yields known widths. Started intents are read back from the activity's shadow instead
 * of launching anything, and dialogs and toasts are read through Robolectric's shadows.
 */
package com.pelrotro.bismillahphotoframeshd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImageEditingActivityTest {
    /**
     * Writes a PNG of width by 30 pixels, creating parent folders first. Later checks use the
     * width to tell which photo is shown.
     */
    static File writePhoto(File file, int width) throws Exception {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Starts the editor the way the gallery does, with the frame index under "imgframe" and the
     * photo path under "imgpath". A null path starts it with no photo.
     */
    private static ImageEditingActivity editor(int frame, String path) {
        Intent intent = new Intent().putExtra("imgframe", frame).putExtra("imgpath", path);
        return Robolectric.buildActivity(ImageEditingActivity.class, intent).setup().get();
    }

    private static int frameShown(ImageEditingActivity activity) {
        // Reads which drawable resource the frame view's background was built from, so frames
        // compare by resource id.
        return shadowOf(activity.frameImage.getBackground()).getCreatedFromResId();
    }

    /**
     * Runs tasks queued on the main looper, such as work posted by dialog clicks and selections.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void frameGalleryOpensEditorWithFrameAndPhoto() {
        Intent intent = new Intent().putExtra("imgpath", "/photo.jpg");
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        GridView grid = gallery.findViewById(R.id.gallerygrid);
        // One column holding the four frames of BackgroundResources.
        assertEquals(1, grid.getNumColumns());
        assertEquals(4, grid.getAdapter().getCount());
        // Clicking position 2 must pass index 2 on and forward the photo path unchanged.
        grid.performItemClick(null, 2, 2);
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageEditingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("imgframe", -1));
        assertEquals("/photo.jpg", next.getStringExtra("imgpath"));
    }

    @Test
    public void editorShowsFrameAndPhotoThatDragsAndTurns() throws Exception {
        File photo = writePhoto(new File(Environment.getExternalStorageDirectory(), "photo.png"), 40);
        ImageEditingActivity activity = editor(1, photo.getPath());
        // Index 1 selects frame2, the second frame, so the index is zero based.
        assertEquals(R.drawable.frame2, frameShown(activity));
        assertEquals(40, activity.movableImage.getDrawable().getIntrinsicWidth());

        long now = SystemClock.uptimeMillis();
        float x = activity.movableImage.getX();
        // Down at (10,10) then a move to (60,25) shifts the view 50 pixels right; Y moves 15 too,
        // but only X is checked.
        activity.movableImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.movableImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 25, 0));
        assertEquals(x + 50, activity.movableImage.getX(), 0.01);

        // Each turn button rotates by 20 degrees: right once gives 20, then left twice gives 20 -
        // 40 = -20.
        activity.rightButton.performClick();
        assertEquals(20f, activity.movableImage.getRotation(), 0.01);
        activity.leftButton.performClick();
        activity.leftButton.performClick();
        assertEquals(-20f, activity.movableImage.getRotation(), 0.01);
    }

    @Test
    public void framesDialogAppliesClickedOrSelectedFrame() {
        ImageEditingActivity activity = editor(0, null);
        activity.loadFramesButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Gallery) dialog.findViewById(R.id.gallerydlg)).performItemClick(null, 3, 3);
        // Clicking position 3 in the dialog's gallery applies frame4 at once and closes the
        // dialog.
        assertEquals(R.drawable.frame4, frameShown(activity));
        assertFalse(dialog.isShowing());

        activity.loadFramesButton.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Gallery) dialog.findViewById(R.id.gallerydlg)).setSelection(2);
        // Selecting an item and pressing the select button applies it instead; idling lets the
        // selection settle before the click.
        idle();
        dialog.findViewById(R.id.seldlgframe).performClick();
        assertEquals(R.drawable.frame3, frameShown(activity));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void galleryPhotoReplacesImageWithInterstitialEveryThird() throws Exception {
        ImageEditingActivity activity = editor(0, null);
        // The gallery button only starts a pick intent; the result is fed back by calling
        // onActivityResult directly.
        activity.galleryButton.performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
        Uri photo = Uri.fromFile(writePhoto(new File(Environment.getExternalStorageDirectory(), "a.png"), 40));
        int shows = 0;
        for (int pick = 1; pick <= 4; pick++) {
            com.google.android.gms.ads.InterstitialAd interstitial = activity.interstitialAd;
            // Each pick gets a loaded interstitial. Across four picks it shows on the first and
            // the fourth only, two shows in total.
            interstitial.fill();
            activity.onActivityResult(0, ImageEditingActivity.RESULT_OK, new Intent().setData(photo));
            shows += interstitial.shows;
            assertEquals(pick == 1 || pick == 4 ? 1 : 0, interstitial.shows);
        }
        assertEquals(2, shows);
        Drawable shown = activity.movableImage.getDrawable();
        assertEquals(40, shown.getIntrinsicWidth());
        // A cancelled result with null data must leave the current photo in place.
        activity.onActivityResult(0, ImageEditingActivity.RESULT_CANCELED, null);
        assertSame(shown, activity.movableImage.getDrawable());
    }

    @Test
    public void cameraWritesThroughProviderAndPhotoShows() throws Exception {
        ImageEditingActivity activity = editor(0, null);
        activity.cameraButton.performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture intent carries the output uri, and the test writes the captured image into
        // it through the content resolver.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(writePhoto(new File(activity.getCacheDir(), "c.png"), 25).toPath()));
        }
        // The camera result carries no data, so the editor reads the photo back from the uri it
        // handed out; width 25 shows that file was loaded.
        activity.onActivityResult(1, ImageEditingActivity.RESULT_OK, null);
        assertEquals(25, activity.movableImage.getDrawable().getIntrinsicWidth());
        // The uri's path is a fixed temporary file inside the app folder on external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Photo Frames/IMG.tmp").getPath(), output.getPath());
    }

    @Test
    public void saveWritesJpegIntoAppFolderAndScansIt() throws Exception {
        ImageEditingActivity activity = editor(0, null);
        activity.saveButton.performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Photo Frames").listFiles();
        // Save writes exactly one file, named imageName and sized to the mainFrame view, and
        // passes its path to the media scanner.
        assertEquals(1, saved.length);
        assertEquals(activity.imageName, saved[0].getName());
        Bitmap bitmap = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(activity.mainFrame.getWidth(), bitmap.getWidth());
        assertEquals(activity.mainFrame.getHeight(), bitmap.getHeight());
        assertEquals(saved[0].getPath(), ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        // The double space matches the message as the app builds it.
        assertEquals("Image is Saved in  Photo Frames", ShadowToast.getTextOfLatestToast());

        saved[0].delete();
        saved[0].getParentFile().delete();
        // A plain file in place of the folder makes the next save fail, which must show the
        // failure toast rather than throw.
        assertTrue(saved[0].getParentFile().createNewFile());
        activity.saveButton.performClick();
        assertEquals("Unable to save Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWritesTempJpegAndSendsProviderUri() throws Exception {
        ImageEditingActivity activity = editor(0, null);
        activity.shareButton.performClick();
        // The share click starts a chooser; the real send intent sits in its EXTRA_INTENT.
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        // The content uri must read back exactly the bytes of temp.jpg on external storage.
        assertArrayEquals(Files.readAllBytes(temp.toPath()), activity.getContentResolver().openInputStream(stream).readAllBytes());
    }

    @Test
    public void wallpaperYesSetsScaledFrameNoOnlyCloses() {
        ImageEditingActivity activity = editor(0, null);
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        activity.wallpaperButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button only closes the dialog and leaves no wallpaper set.
        idle();
        assertFalse(activity.dialog.isShowing());
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        activity.wallpaperButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button sets a wallpaper scaled to the display width, shows the success
        // toast and closes the dialog.
        Bitmap wallpaper = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), wallpaper.getWidth());
        assertEquals("Wallpaper Successfully Changed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.dialog.isShowing());
    }
}
