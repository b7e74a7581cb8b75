// Stand-in for the ad SDK's content ad view (no ad service here): a frame that keeps its asset
// views and the ad shown in it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Unlike the SDK's view, which registers the ad with its asset views for click and impression
 * tracking, setNativeAd here only stores it.
 */
public class NativeContentAdView extends FrameLayout {
    public NativeContentAd nativeAd;
    private View headline, body, callToAction, advertiser, image, logo;

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public void setBodyView(View view) {
        body = view;
    }

    public void setCallToActionView(View view) {
        callToAction = view;
    }

    public void setAdvertiserView(View view) {
        advertiser = view;
    }

    public void setImageView(View view) {
        image = view;
    }

    public void setLogoView(View view) {
        logo = view;
    }

    public void setNativeAd(NativeContentAd ad) {
        nativeAd = ad;
    }

    public View getHeadlineView() {
        return headline;
    }

    public View getBodyView() {
        return body;
    }

    public View getCallToActionView() {
        return callToAction;
    }

    public View getAdvertiserView() {
        return advertiser;
    }

    public View getImageView() {
        return image;
    }

    public View getLogoView() {
        return logo;
    }
}
