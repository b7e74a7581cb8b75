/*
 * Robolectric tests of the screens that list saved photos: the grid, the full-screen pager,
 * LoadImage, and the collection gallery with its ViewImage viewer. Before each test, photos
 * 1000.jpg to 3000.jpg, 10, 20 and 30 pixels wide, go into the "Photo Frames" folder of external
 * storage with a text file beside them, so the width of a shown drawable names its file. Helpers
 * swipe views with touch events and read the file uri that a share chooser carries.
 */
package com.pelrotro.bismillahphotoframeshd;

import static com.pelrotro.bismillahphotoframeshd.ImageEditingActivityTest.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrotro.bismillahphotoframeshd.collectiongallery.SavedGalleryActivity;
import com.pelrotro.bismillahphotoframeshd.collectiongallery.ViewImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SavedImagesTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Photo Frames");

    @Before
    public void saveThreeImages() throws Exception {
        for (int i = 1; i <= 3; i++) {
            writePhoto(new File(folder, i + "000.jpg"), 10 * i);
        }
        // The text file is not an image; the grid and LoadImage count only the three photos.
        new File(folder, "notes.txt").createNewFile();
    }

    private static int width(ImageView view) {
        return view.getDrawable().getIntrinsicWidth();
    }

    /**
     * A down event, a halfway move and an up event at y 50 within 20 ms make a fast horizontal
     * fling: from 250 to 20 moves to the next image, from 20 to 250 to the previous one.
     */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    /**
     * Pops the started chooser and returns the EXTRA_STREAM uri of the send intent it wraps; its
     * path is the shared file's path.
     */
    private static Uri sharedStream(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void gridShowsSavedImagesOpensFullScreenAndBackShowsInterstitial() {
        GridViewActivity activity = Robolectric.buildActivity(GridViewActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid_view);
        assertEquals(2, grid.getNumColumns());
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));

        com.google.android.gms.ads.InterstitialAd interstitial = activity.interstitialAd;
        // With the ad filled, back shows it once and finishes the grid.
        interstitial.fill();
        activity.onBackPressed();
        assertEquals(1, interstitial.shows);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenStartsAtTappedImageSwipesAndSharesCurrent() {
        Intent intent = new Intent().putExtra("position", 1);
        FullScreenViewActivity activity = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
        ViewGroup pager = activity.findViewById(R.id.pager);
        // Starting at position 1 shows 2000.jpg, 20 pixels wide.
        assertEquals(20, width((ImageView) pager.getChildAt(0)));

        swipe(pager, 250, 20);
        assertEquals(2, activity.position);
        // The pager keeps a single child, the image now shown.
        assertEquals(1, pager.getChildCount());
        assertEquals(30, width((ImageView) pager.getChildAt(0)));
        // At the last image, a further swipe to the next leaves the position at 2.
        swipe(pager, 250, 20);
        assertEquals(2, activity.position);
        swipe(pager, 20, 250);
        assertEquals(1, activity.position);

        activity.findViewById(R.id.sharesaveimg).performClick();
        // Share sends the image at the current position, 1 after the swipe back.
        assertEquals(new File(folder, "2000.jpg").getPath(), sharedStream(activity).getPath());
    }

    @Test
    public void loadImageListsNewestFirstPreviewsAndSharesPicked() {
        LoadImage activity = Robolectric.buildActivity(LoadImage.class).setup().get();
        assertEquals(3, activity.imageFiles.length);
        // Newest first: the last file written, 3000.jpg, comes first and is previewed at start.
        assertEquals("3000.jpg", activity.imageFiles[0].getName());
        assertEquals(30, width(activity.savedImageView));
        ((Gallery) activity.findViewById(R.id.mygallery)).performItemClick(null, 2, 2);
        // Picking entry 2 previews 1000.jpg, and share then sends that picked file.
        assertEquals(10, width(activity.savedImageView));
        activity.findViewById(R.id.sharesaveimg).performClick();
        assertEquals(new File(folder, "1000.jpg").getPath(), sharedStream(activity).getPath());
    }

    @Test
    public void loadImageWithMissingOrUnlistableFolderShowsNothing() throws Exception {
        for (File file : folder.listFiles()) {
            file.delete();
        }
        // delete only removes an empty directory, so the files go first.
        folder.delete();
        LoadImage activity = Robolectric.buildActivity(LoadImage.class).setup().get();
        // LoadImage creates the missing folder, lists no files and previews nothing.
        assertTrue(folder.isDirectory());
        assertNull(activity.imageFiles);
        assertNull(activity.savedImageView.getDrawable());

        folder.delete();
        // A plain file under the folder's name gives an empty list, not null, and share with
        // nothing to send starts no activity.
        assertTrue(folder.createNewFile());
        activity = Robolectric.buildActivity(LoadImage.class).setup().get();
        assertEquals(0, activity.imageFiles.length);
        activity.findViewById(R.id.sharesaveimg).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void collectionOpensViewerThatFlingsAndShares() {
        // The collection is built with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SavedGalleryActivity gallery = Robolectric.buildActivity(SavedGalleryActivity.class).setup().get();
        GridView grid = gallery.findViewById(R.id.gridview);
        assertEquals(4, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ViewImage.class.getName(), intent.getComponent().getClassName());
        // The viewer gets the "filename" and "filepath" arrays through the same intent, and the
        // shown name follows the current index.
        String[] names = intent.getStringArrayExtra("filename");

        ViewImage viewer = Robolectric.buildActivity(ViewImage.class, intent).setup().get();
        TextView name = viewer.findViewById(R.id.imagetext);
        View image = viewer.findViewById(R.id.full_image_view);
        assertEquals(names[0], name.getText().toString());
        // A swipe to the previous image at index 0 stays there.
        swipe(image, 20, 250);
        assertEquals(names[0], name.getText().toString());
        // Four swipes to the next end on index 3; one swipe back lands on index 2, whose path
        // share then sends.
        for (int i = 1; i <= 4; i++) {
            swipe(image, 250, 20);
        }
        assertEquals(names[3], name.getText().toString());
        swipe(image, 20, 250);
        assertEquals(names[2], name.getText().toString());

        viewer.findViewById(R.id.sharemyimg).performClick();
        assertEquals(intent.getStringArrayExtra("filepath")[2], sharedStream(viewer).getPath());
    }
}
