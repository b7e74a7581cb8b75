/*
 * Exercises the native and interstitial ad flow of the app's activities. Ads are driven by hand:
 * AdLoader.lastRequested holds the latest request, deliver hands it an ad, and fail reports an
 * error code. InterstitialAd counts its shows and becomes loaded through fill. Each test builds an
 * activity with setup, which makes its ad request, then checks the ad view placed as the only
 * child of rootViewGroup.
 */
package com.pelrotro.bismillahphotoframeshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Two drawables of different colors, so image and icon checks can tell them apart by identity.
     */
    private final NativeAd.Image image = new NativeAd.Image(new ColorDrawable(0xff336699));
    private final NativeAd.Image icon = new NativeAd.Image(new ColorDrawable(0xff993366));

    /**
     * Fills every field the app-install view binds except price and store, which the tests expect
     * hidden. video sets whether the ad reports a video.
     */
    private NativeAppInstallAd appInstallAd(boolean video) {
        NativeAppInstallAd ad = new NativeAppInstallAd();
        ad.headline = "Headline";
        ad.body = "Body";
        ad.callToAction = "Install";
        ad.starRating = 4.0;
        ad.icon = icon;
        ad.images.add(image);
        ad.videoController.hasVideo = video;
        return ad;
    }

    /**
     * The content ad has no logo, so the logo view must end up hidden.
     */
    private NativeContentAd contentAd() {
        NativeContentAd ad = new NativeContentAd();
        ad.headline = "Content";
        ad.body = "Text";
        ad.callToAction = "Open";
        ad.advertiser = "Maker";
        ad.images.add(image);
        return ad;
    }

    /**
     * Asserts exactly one ad view is shown, so a new ad replaces the old one rather than stacking,
     * then finds the child by id inside it.
     */
    private static View shown(AdBaseActivity activity, int id) {
        FrameLayout root = activity.findViewById(R.id.rootViewGroup);
        assertEquals(1, root.getChildCount());
        return root.getChildAt(0).findViewById(id);
    }

    private static String text(AdBaseActivity activity, int id) {
        return ((TextView) shown(activity, id)).getText().toString();
    }

    @Test
    public void appInstallAdShowsImageOrVideoAndHidesMissingPrice() {
        GridViewActivity activity = Robolectric.buildActivity(GridViewActivity.class).setup().get();
        // Delivery fills the views synchronously, so the checks can follow at once.
        AdLoader.lastRequested.deliver(appInstallAd(false));
        assertEquals("Headline", text(activity, R.id.appinstall_headline));
        assertEquals("Install", text(activity, R.id.appinstall_call_to_action));
        assertSame(icon.getDrawable(), ((ImageView) shown(activity, R.id.appinstall_app_icon)).getDrawable());
        assertSame(image.getDrawable(), ((ImageView) shown(activity, R.id.appinstall_image)).getDrawable());
        // Without video the media view is GONE and the static image shows. Price is INVISIBLE
        // rather than GONE, so it keeps its space.
        assertEquals(View.GONE, shown(activity, R.id.appinstall_media).getVisibility());
        assertEquals(View.INVISIBLE, shown(activity, R.id.appinstall_price).getVisibility());
        // starRating 4.0 shows as 4 stars, compared with a small float tolerance.
        assertEquals(4f, ((RatingBar) shown(activity, R.id.appinstall_stars)).getRating(), 0.01);

        // The same loader delivers again. With video the image view is gone and the ad view's
        // mediaView is the one from its own layout.
        AdLoader.lastRequested.deliver(appInstallAd(true));
        assertEquals(View.GONE, shown(activity, R.id.appinstall_image).getVisibility());
        NativeAppInstallAdView adView = (NativeAppInstallAdView) ((FrameLayout) activity.findViewById(R.id.rootViewGroup)).getChildAt(0);
        assertSame(adView.findViewById(R.id.appinstall_media), adView.mediaView);
    }

    @Test
    public void contentAdShowsTextsAndImageAndHidesMissingLogo() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        AdLoader.lastRequested.deliver(contentAd());
        assertEquals("Content", text(activity, R.id.contentad_headline));
        assertEquals("Text", text(activity, R.id.contentad_body));
        assertEquals("Open", text(activity, R.id.contentad_call_to_action));
        assertEquals("Maker", text(activity, R.id.contentad_advertiser));
        assertSame(image.getDrawable(), ((ImageView) shown(activity, R.id.contentad_image)).getDrawable());
        assertEquals(View.INVISIBLE, shown(activity, R.id.contentad_logo).getVisibility());
    }

    @Test
    public void failedFirstNativeRequestFallsBackToSecond() {
        FullScreenViewActivity activity = Robolectric.buildActivity(FullScreenViewActivity.class).setup().get();
        AdLoader first = AdLoader.lastRequested;
        first.deliver(appInstallAd(false));
        assertEquals("Body", text(activity, R.id.appinstall_body));
        assertEquals(View.INVISIBLE, shown(activity, R.id.appinstall_store).getVisibility());

        // Failing the first request after it delivered makes the activity start a second loader,
        // so lastRequested changes. Its content ad then replaces the app-install view.
        first.fail(3);
        assertNotSame(first, AdLoader.lastRequested);
        AdLoader.lastRequested.deliver(contentAd());
        assertTrue(((FrameLayout) activity.findViewById(R.id.rootViewGroup)).getChildAt(0) instanceof NativeContentAdView);
        assertEquals("Content", text(activity, R.id.contentad_headline));
    }

    @Test
    public void failedImageRequestShowsLoadedInterstitial() {
        GridViewActivity activity = Robolectric.buildActivity(GridViewActivity.class).setup().get();
        AdLoader request = AdLoader.lastRequested;
        InterstitialAd interstitial = activity.interstitialAd;
        // A failure while the interstitial is unloaded shows nothing. After fill, the same failure
        // shows it exactly once.
        request.fail(3);
        assertEquals(0, interstitial.shows);
        interstitial.fill();
        request.fail(3);
        assertEquals(1, interstitial.shows);
    }

    @Test
    public void loadingDialogShowsLoadedInterstitialAfterTwoSecondsAndNextLoads() {
        ImageEditingActivity activity = Robolectric.buildActivity(ImageEditingActivity.class).setup().get();
        InterstitialAd interstitial = activity.interstitialAd;
        // With no interstitial loaded, showLoadingDialog opens no dialog at all.
        activity.showLoadingDialog("Loading");
        assertEquals(null, ShadowDialog.getLatestDialog());

        interstitial.fill();
        activity.showLoadingDialog("Loading");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After 1900 ms the interstitial is still unshown. Another 200 ms, 2100 in total, passes
        // the two-second delay: it shows, the dialog closes and a new interstitial takes the
        // field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(0, interstitial.shows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, interstitial.shows);
        assertFalse(dialog.isShowing());
        // A different InterstitialAd object means the next one has been set up.
        assertNotSame(interstitial, activity.interstitialAd);
    }
}
