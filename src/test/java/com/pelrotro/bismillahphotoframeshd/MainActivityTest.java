/*
 * Robolectric tests of MainActivity: the permission request and its settings dialog, the Go, More
 * and Rate buttons, the promotion fetch through PromoLoader, the cross-promotion dialog on back,
 * photo results and the share menu. PromoLoader's static promoUrl and loadingThread are shared
 * across tests, so the @Before method points fetches at a dead loopback port and clears the
 * thread. A test that wants a fetch serves JSON from a local HttpServer. Each test starts the
 * activity through start, which waits for the loader thread and drains the main looper before
 * anything is asserted.
 */
package com.pelrotro.bismillahphotoframeshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.GridView;

import com.pelrotro.bismillahphotoframeshd.promo.PromoLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Order matters: answer pairs these names with the codes {0, -1, -1}, the framework values for
     * write granted and for camera and read denied.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Activity.requestPermissions starts an activity with this action, so the tests see a
     * permission request as the next started intent and read the asked names from its extras.
     */
    private static final String REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The file the activity keeps the promotion in: "crossapps" holds the fetched JSON text and
     * "lats_sync_time" the fetch time in milliseconds.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);

    @Before
    public void noPromotionServer() {
        // Nothing is expected to listen on loopback port 1, so a fetch started by a test without a
        // server fails and leaves the stored promotion as it was.
        PromoLoader.promoUrl = "http://127.0.0.1:1/";
        // A leftover thread from another test would count as a fetch in progress and block this
        // test's fetch.
        PromoLoader.loadingThread = null;
    }

    /**
     * setup drives the activity through create, start and resume. The loader thread, if one was
     * started, then gets up to 20 seconds to finish, and idling the main looper runs the queued
     * work before the caller asserts.
     */
    private MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (PromoLoader.loadingThread != null) {
            PromoLoader.loadingThread.join(20000);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String nextActivity(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void missingPermissionAskedThenSettingsDialog() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = start();
        answer(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks and its dismissal as messages on the main looper, so
        // the settings intent only appears after idling.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Go asks again and opens nothing; Cancel closes the dialog; More asks the same way.
        activity.findViewById(R.id.btn_go).performClick();
        AlertDialog dialog = answer(activity);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        activity.findViewById(R.id.btn_moreApps).performClick();
        // More leads to the same permission request and, as the null after it shows, to nothing
        // else.
        assertEquals(REQUEST, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Answers the pending permission request with camera and reading still denied. */
    private static AlertDialog answer(MainActivity activity) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(REQUEST, request.getAction());
        // All three names are asked again, even though write access is already granted.
        assertEquals(3, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").length);
        // Returns the request as the framework's permission screen would, with names and codes in
        // matching order; the activity answers the two denials with the settings dialog checked
        // below.
        shadowOf(activity).receiveResult(request, MainActivity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0, -1, -1}));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permissions Required", shadowOf(dialog).getTitle());
        return dialog;
    }

    @Test
    public void grantedGoOpensGalleryWithInterstitialAndMoreOpensGrid() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        MainActivity activity = start();
        // With every permission already granted the activity asks for nothing, and a fully granted
        // result raises no dialog.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        activity.onRequestPermissionsResult(986, PERMISSIONS, new int[]{0, 0, 0});
        assertNull(ShadowDialog.getLatestDialog());

        com.google.android.gms.ads.InterstitialAd interstitial = activity.interstitialAd;
        // With the ad filled, one Go tap shows it once and still starts GalleryActivity.
        interstitial.fill();
        activity.findViewById(R.id.btn_go).performClick();
        assertEquals(GalleryActivity.class.getName(), nextActivity(activity));
        assertEquals(1, interstitial.shows);
        activity.findViewById(R.id.btn_moreApps).performClick();
        assertEquals(GridViewActivity.class.getName(), nextActivity(activity));
    }

    @Test
    public void rateOpensStoreOrWebPage() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_rateus).performClick();
        // Robolectric records any start by default, which shows that the first thing the activity
        // tries is the market link.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        // From here a start whose intent resolves to no activity throws ActivityNotFoundException,
        // so the market link fails and the activity falls back to the web page, which the browser
        // registered below can open.
        shadowOf(app).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        activity.findViewById(R.id.btn_rateus).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void promotionFetchedStoredAndNotRefetchedWithinADay() throws Exception {
        byte[] json = Files.readAllBytes(new File("stubs/promotion.json").toPath());
        AtomicInteger fetches = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back below for promoUrl; the
        // handler counts each request and answers with the JSON file's bytes.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            fetches.incrementAndGet();
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        try {
            PromoLoader.promoUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/promo.json";
            start();
            assertEquals(1, fetches.get());
            assertEquals(new String(json).trim(), prefs.getString("crossapps", "").trim());
            assertTrue(System.currentTimeMillis() - prefs.getLong("lats_sync_time", 0) < 60000);

            start();
            assertEquals(1, fetches.get());

            // One fetch at a time: a running fetch blocks a second one.
            prefs.edit().putLong("lats_sync_time", 0).commit();
            // An unstarted thread is enough: a non-null loadingThread is taken as a fetch in
            // progress.
            PromoLoader.loadingThread = new Thread();
            Robolectric.buildActivity(MainActivity.class).setup();
            assertEquals(1, fetches.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedFetchKeepsStoredPromotion() throws Exception {
        // A time of 1 ms after the epoch makes a fetch due; it goes to the dead port and fails.
        prefs.edit().putString("crossapps", "old").putLong("lats_sync_time", 1).commit();
        start();
        assertEquals("old", prefs.getString("crossapps", null));
        assertEquals(1, prefs.getLong("lats_sync_time", 0));
        // The loader clears its thread field once done, failure included, so a later fetch is not
        // blocked.
        assertNull(PromoLoader.loadingThread);
    }

    @Test
    public void backWithPromotionShowsAppsAndButtonsAct() throws Exception {
        prefs.edit().putString("crossapps", new String(Files.readAllBytes(new File("stubs/promotion.json").toPath())))
                .putLong("lats_sync_time", System.currentTimeMillis()).commit();
        MainActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = activity.crossPromoDialog;
        assertTrue(dialog.isShowing());
        GridView grid = dialog.findViewById(R.id.grid);
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertEquals("market://details?id=com.example.weather", shadowOf(activity).getNextStartedActivity().getDataString());

        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        activity.onBackPressed();
        activity.crossPromoDialog.findViewById(R.id.rateme).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        activity.crossPromoDialog.findViewById(R.id.exitBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutUsableListResetsSyncTimeAndWithoutPromotionLeaves() throws Exception {
        // An empty appsList gives no usable apps; the nonzero time 5 makes the reset to 0 on back
        // visible, and a time of 0 makes the next start fetch again.
        prefs.edit().putString("crossapps", "{\"promotion\":{\"appsList\":[]}}").putLong("lats_sync_time", 5).commit();
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals(0, prefs.getLong("lats_sync_time", -1));
        assertEquals(0, ((GridView) activity.crossPromoDialog.findViewById(R.id.grid)).getAdapter().getCount());

        prefs.edit().remove("crossapps").commit();
        activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedOrCapturedPhotoOpensFrameGallery() throws Exception {
        MainActivity activity = start();
        Uri picked = Uri.parse("content://com.example.gallery/images/7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(java.util.Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{"/sdcard/DCIM/photo.jpg"}});
        // Any query for this uri now returns the cursor, whose DATA column holds the file path the
        // activity passes on as "imgpath".
        shadowOf(app.getContentResolver()).setCursor(picked, cursor);
        activity.onActivityResult(1, MainActivity.RESULT_OK, new Intent().setData(picked));
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/photo.jpg", gallery.getStringExtra("imgpath"));

        shadowOf(activity).clearNextStartedActivities();
        // The next three results give nothing to open: a cursor with no DATA column, a uri with no
        // cursor set, and a cancelled capture.
        Uri noData = Uri.parse("content://com.example.gallery/images/8");
        RoboCursor other = new RoboCursor();
        other.setColumnNames(java.util.Collections.singletonList(MediaStore.Images.Media.TITLE));
        other.setResults(new Object[][]{{"photo"}});
        shadowOf(app.getContentResolver()).setCursor(noData, other);
        activity.onActivityResult(1, MainActivity.RESULT_OK, new Intent().setData(noData));
        activity.onActivityResult(1, MainActivity.RESULT_OK, new Intent().setData(Uri.parse("content://com.example.none/9")));
        activity.onActivityResult(0, MainActivity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Request 0 with RESULT_OK and no data is a camera capture, which opens the fixed
        // image.tmp file under Pictures/Photo Frames.
        activity.onActivityResult(0, MainActivity.RESULT_OK, null);
        File expected = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Frames/image.tmp");
        assertEquals(expected.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("imgpath"));
    }

    @Test
    public void shareMenuCarriesStoreLinkAndUpFinishes() throws Exception {
        MainActivity activity = start();
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.btn_go)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem share = menu.findItem(R.id.menu_share);
        // The share item's default action starts a chooser that wraps the send intent, whose text
        // ends with the app's store link.
        share.getActionProvider().onPerformDefaultAction();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
