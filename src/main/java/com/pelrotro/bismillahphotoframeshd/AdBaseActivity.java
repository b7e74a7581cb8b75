/*
 * Base activity that the app's screens extend for native and interstitial ads, the cross-promotion
 * exit dialog, the share menu and store links. Native ads are requested through AdLoader with
 * listener objects built around this activity. The static populate methods fill a native ad view
 * and then make it the only child of rootLayout, so loadNativeAd or loadNativeAdAlt must have
 * looked up rootLayout before an ad is bound. The interstitial is created by loadInterstitialAd,
 * which also sets adRequested. showInterstitialAd and showLoadingDialog act only once that ad has
 * loaded, and onPause and onBackPressed drop the reference while adRequested is still false.
 * showCrossPromoDialog reads a JSON app list saved in preferences and shows it in a full-size
 * dialog with exit, cancel and rate buttons.
 */
package com.pelrotro.bismillahphotoframeshd;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.google.gson.Gson;
import com.pelrotro.bismillahphotoframeshd.adapter.AppListAdapter;
import com.pelrotro.bismillahphotoframeshd.helper.AppPreferences;
import com.pelrotro.bismillahphotoframeshd.model.AppsListModel;
import com.pelrotro.bismillahphotoframeshd.model.CrossResponseModel;
import com.pelrotro.bismillahphotoframeshd.promo.BackgroundResources;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.io.StringReader;
import java.util.List;

public class AdBaseActivity
        extends AppCompatActivity {

    /**
     * Becomes true in loadInterstitialAd; while it is false, onPause and onBackPressed set
     * interstitialAd to null.
     */
    boolean adRequested = false;
    /**
     * Rebuilt on each showCrossPromoDialog call; CancelButtonListener reads this field to dismiss
     * it.
     */
    Dialog crossPromoDialog;
    /**
     * Container that every populate method empties and refills with the ad view; assigned from
     * R.id.rootViewGroup by loadNativeAd and loadNativeAdAlt, and null until one of them runs.
     */
    FrameLayout rootLayout;
    public InterstitialAd interstitialAd;
    /**
     * Kept from showLoadingDialog so hideLoadingDialog, and through it onDestroy, can dismiss the
     * same dialog.
     */
    private ProgressDialog progressDialog;
    private ShareActionProvider shareProvider;
    /**
     * Stays null unless a stored cross-promotion response had a non-empty app list; a later call
     * with no list keeps the list an earlier call found.
     */
    private List<AppsListModel> appsList = null;

    // Fills an app install ad view, showing the video when the ad has one and the first image otherwise
    static void populateAppInstallMediaAdView(AdBaseActivity activity, NativeAppInstallAd nativeAd, NativeAppInstallAdView adView) {
        // Video lifecycle events from this ad's controller go to a VideoLifecycleListener built
        // around the activity.
        VideoController videoController = nativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoLifecycleListener(activity));
        // Each asset view is registered with the ad view so the SDK knows which view shows which
        // asset; the headline, button and icon are then filled from the ad.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        // When videoController.hasVideoContent() is true, the media view is used and the image view
        // is hidden. Otherwise the first entry of getImages() is shown, so that list must not be empty.
        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView imageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            imageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }
        // A missing price or rating makes its view INVISIBLE rather than GONE, so the layout keeps
        // its space.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // setNativeAd runs only after all asset views are registered and filled; the ad view then
        // replaces whatever rootLayout held, so rootLayout must already be set or this throws.
        adView.setNativeAd(nativeAd);
        activity.rootLayout.removeAllViews();
        activity.rootLayout.addView(adView);
    }

    /**
     * Binds an app install ad without media: icon, headline, body, call to action, then price,
     * store and rating, each of those three made INVISIBLE when the ad gives null. When
     * clearBackground is true, background resource 0 removes the ad view's background first. Like
     * the other populate methods, it ends by making the ad view rootLayout's only child.
     */
    static void populateAppInstallAdView(AdBaseActivity activity, NativeAppInstallAd nativeAd, NativeAppInstallAdView adView, boolean clearBackground) {
        Log.e("BaseActivity", "populateAppInstallAdView: Came");
        if (clearBackground) {
            adView.setBackgroundResource(0);
        }
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        activity.rootLayout.removeAllViews();
        activity.rootLayout.addView(adView);
    }

    /**
     * Content ad binding with the same view ids as populateContentAdView but without the
     * background option; it shows the first image only when the list is non-empty and hides the
     * logo when the ad has none.
     */
    static void populateContentMediaAdView(AdBaseActivity activity, NativeContentAd nativeAd, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        // An empty image list leaves the image view with whatever the layout gave it.
        List<NativeAd.Image> images = nativeAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        NativeAd.Image logo = nativeAd.getLogo();
        if (logo == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logo.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        activity.rootLayout.removeAllViews();
        activity.rootLayout.addView(adView);
    }

    /**
     * Same binding as populateContentMediaAdView, plus clearBackground, which when true sets
     * background resource 0 on the ad view before the assets are filled.
     */
    static void populateContentAdView(AdBaseActivity activity, NativeContentAd nativeAd, NativeContentAdView adView, boolean clearBackground) {
        if (clearBackground) {
            adView.setBackgroundResource(0);
        }
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        List<NativeAd.Image> images = nativeAd.getImages();
        Log.e("BaseActivity", "populateContentAdView: Arlen Images Size = " + images.size());
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        NativeAd.Image logo = nativeAd.getLogo();
        if (logo == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logo.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        activity.rootLayout.removeAllViews();
        activity.rootLayout.addView(adView);
    }

    /**
     * Requests one native ad of either format from the R.string.ad_native_advanced unit; all three
     * listeners receive the activity and clearBackground, and the request comes from
     * BackgroundResources.buildAdRequest.
     */
    static void requestNativeAd(AdBaseActivity activity, boolean clearBackground) {
        new AdLoader.Builder(activity, activity.getString(R.string.ad_native_advanced))
                .forAppInstallAd(new AppInstallLayoutListener(activity, clearBackground))
                .forContentAd(new ContentAdLayoutListener(activity, clearBackground))
                .withAdListener(new BannerAdListener(activity, clearBackground))
                .build().loadAd(BackgroundResources.buildAdRequest());
    }

    /**
     * Gives static callers a way to start the private video-capable request on a given activity.
     */
    static void requestVideoNativeAd(AdBaseActivity activity) {
        activity.loadNativeAds();
    }

    /**
     * Uses the same ad unit as requestNativeAd but asks for video that starts muted, with the
     * image listeners and AdFailedCallback; it does not look up rootLayout, so loadNativeAdAlt
     * sets that first.
     */
    private void loadNativeAds() {
        AdLoader.Builder builder = new AdLoader.Builder(AdBaseActivity.this, getString(R.string.ad_native_advanced));
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build());
        builder.forAppInstallAd(new AppInstallImageListener(AdBaseActivity.this))
                .forContentAd(new ContentAdImageListener(AdBaseActivity.this))
                .withAdListener(new AdFailedCallback(AdBaseActivity.this))
                .build().loadAd(BackgroundResources.buildAdRequest());
    }

    /**
     * Empty hook; being public and not final, subclasses can override it.
     */
    public void onAdReady() {
    }

    /**
     * Looks up rootLayout first so an ad arriving later has a container, then loads a native ad
     * whose app install, content and ad listeners are all built with clearBackground false.
     */
    public final void loadNativeAd(int position) {
        rootLayout = (FrameLayout) findViewById(R.id.rootViewGroup);

        AdLoader.Builder builder = new AdLoader.Builder(AdBaseActivity.this, getString(R.string.ad_native_advanced));
        AppInstallAdListener appInstallAdListener = new AppInstallAdListener(this, false);
        builder.forAppInstallAd(appInstallAdListener);
        ContentAdListener contentAdListener = new ContentAdListener(this, false);
        builder.forContentAd(contentAdListener);
        builder.withAdListener(new InterstitialAdListener(this, false)).build().loadAd(BackgroundResources.buildAdRequest());
    }

    protected final void openActivity(Class <?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Tries the market: scheme first, with the package name appended after details?id=; if
     * startActivity throws, for example because no app handles that scheme, the Play Store web
     * page for the same id is opened instead.
     */
    public final void openPlayStore(String packageName) {
        try {
            String marketUrl = "market://details?id=" + packageName;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(marketUrl));
            startActivity(intent);
        } catch (Exception e) {
            String webUrl = "https://play.google.com/store/apps/details?id=" + packageName;
            Intent webIntent = new Intent("android.intent.action.VIEW");
            webIntent.setData(Uri.parse(webUrl));
            startActivity(webIntent);
        }
    }

    /**
     * Sets adRequested, then creates a fresh InterstitialAd for the R.string.ad_interstitial unit,
     * replacing any earlier one; AdEventListener receives its events.
     */
    public final void loadInterstitialAd(boolean flag) {
        adRequested = true;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_interstitial));
        interstitialAd.loadAd(BackgroundResources.buildAdRequest());
        interstitialAd.setAdListener(new AdEventListener(this));
    }

    /**
     * Empty hook that subclasses can override, like onAdReady.
     */
    public void onAdDismissed() {
    }

    /**
     * Looks up rootLayout so the ad bound later has a container, then starts the muted-video
     * native ad request.
     */
    public final void loadNativeAdAlt(int position) {
        rootLayout = (FrameLayout) findViewById(R.id.rootViewGroup);
        loadNativeAds();
    }

    /**
     * The non-cancelable progress dialog is shown only when interstitialAd exists and is loaded.
     * RefreshRunnable runs 2000 ms later on the calling thread's Looper.
     */
    public final void showLoadingDialog(String message) {
        // Any exception while showing the dialog or posting the runnable is printed and swallowed,
        // so the caller carries on.
        try {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                progressDialog = ProgressDialog.show(AdBaseActivity.this, "", message, true, false);
                new Handler().postDelayed(new RefreshRunnable(this), 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing; any exception is ignored, so onDestroy
     * can call this in every case.
     */
    protected final void hideLoadingDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, interstitialAd is cleared only when loadInterstitialAd
        // has not run; once it has, the ad is kept.
        if (!adRequested) {
            interstitialAd = null;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // MemoryCategory.HIGH lets Glide's memory caches grow beyond their default size for this
        // app.
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);
    }


    /**
     * Shows the interstitial only when one exists and has finished loading; otherwise nothing
     * happens, so callers need no check of their own.
     */
    public final void showInterstitialAd() {
        try {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showCrossPromoDialog() {
        Log.e("BaseActivity", "showDialog: Called");
        // API 21 and above get the Material light alert theme; older versions use the default
        // dialog theme.
        if (Build.VERSION.SDK_INT >= 21)
            crossPromoDialog = new Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        else
            crossPromoDialog = new Dialog(this);
        crossPromoDialog.setContentView(R.layout.cross_promo);
        crossPromoDialog.setTitle("Rate us before exit!");
        // Clears the fullscreen flag on the activity's window, not on the dialog's.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        GridView gridView = (GridView) crossPromoDialog.findViewById(R.id.grid); //for more apps
        Gson gson = new Gson();
        String appsJson = AppPreferences.getString(this, "crossapps");
        // A missing "crossapps" string leaves crossResponseModel null; the check below guards that.
        CrossResponseModel crossResponseModel = appsJson == null ? null : gson.fromJson(new StringReader(appsJson), CrossResponseModel.class);

        Log.e("BaseActivity", "showDialog:crossResponseModel " + crossResponseModel);

        // The stored list is used only when the response exists and its app list is non-null with
        // a size other than zero; otherwise "lats_sync_time" is reset to 0.
        if (crossResponseModel != null && crossResponseModel.getPromotion().getAppsList() != null && crossResponseModel.getPromotion().getAppsList().size() != 0) {
            appsList = crossResponseModel.getPromotion().getAppsList();
        } else {
            AppPreferences.putLong(this, "lats_sync_time", 0L);
        }


        // appsList may still be null here when no stored response has ever had apps.
        AppListAdapter appListAdapter = new AppListAdapter(this, appsList);

        // AppItemClickListener is built with the same adapter instance the grid shows.
        gridView.setOnItemClickListener(new AppItemClickListener(this, appListAdapter));
        gridView.setAdapter(appListAdapter);
        Button exit_btn = (Button) crossPromoDialog.findViewById(R.id.exitBtn);
        // Exit goes to DismissFinishListener, cancel only dismisses the dialog, and rate goes to
        // RateAppClickListener.
        exit_btn.setOnClickListener(new DismissFinishListener(this));

        Button cancel_btn = (Button) crossPromoDialog.findViewById(R.id.cancelBtn);
        cancel_btn.setOnClickListener(new CancelButtonListener(this));
        Button rate_btn = (Button) crossPromoDialog.findViewById(R.id.rateme);
        rate_btn.setOnClickListener(new RateAppClickListener(this));
        crossPromoDialog.show();
        // A new LayoutParams sized to the default display's width and height replaces the dialog
        // window's attributes, so the dialog covers the full display.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        lp.height = getWindowManager().getDefaultDisplay().getHeight();
        crossPromoDialog.getWindow().setAttributes(lp);
        crossPromoDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates R.menu.top and gives the share item a plain-text intent with the app name as
        // subject and this package's Play Store page in the text; any failure, such as a missing
        // share item, is ignored and true is still returned so the menu shows.
        try {
            this.getMenuInflater().inflate(R.menu.top, menu);
            this.shareProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_share));
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name));
            shareIntent.putExtra("android.intent.extra.TEXT", "Best HD Photo Frames : https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            shareProvider.setShareIntent(shareIntent);
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The loading dialog is dismissed before the activity is torn down, so it does not outlive
        // its window.
        hideLoadingDialog();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        int itemId = menuItem.getItemId();
        // Only the home button is handled: it finishes the activity and reports the item consumed;
        // every other item returns false after the default handling.
        if(itemId == android.R.id.home) {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // Same rule as onBackPressed: on pause, interstitialAd is cleared only while adRequested
        // is false.
        if (!adRequested)
            interstitialAd = null;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
