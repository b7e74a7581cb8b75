// Stand-in for the ad SDK's app-install ad view (no ad service here): a frame that keeps its
// asset views and the ad shown in it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Unlike the SDK's view, which registers the ad with its asset views for click and impression
 * tracking, setNativeAd here only stores it, and the media and image views are public fields
 * without getters.
 */
public class NativeAppInstallAdView extends FrameLayout {
    public NativeAppInstallAd nativeAd;
    public MediaView mediaView;
    public View imageView;
    private View headline, callToAction, icon, body, store, price, stars;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public void setCallToActionView(View view) {
        callToAction = view;
    }

    public void setIconView(View view) {
        icon = view;
    }

    public void setBodyView(View view) {
        body = view;
    }

    public void setStoreView(View view) {
        store = view;
    }

    public void setPriceView(View view) {
        price = view;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    public void setStarRatingView(View view) {
        stars = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setNativeAd(NativeAppInstallAd ad) {
        nativeAd = ad;
    }

    public View getHeadlineView() {
        return headline;
    }

    public View getCallToActionView() {
        return callToAction;
    }

    public View getIconView() {
        return icon;
    }

    public View getBodyView() {
        return body;
    }

    public View getStoreView() {
        return store;
    }

    public View getPriceView() {
        return price;
    }

    public View getStarRatingView() {
        return stars;
    }
}
