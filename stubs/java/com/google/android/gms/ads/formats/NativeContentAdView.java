// Stand-in for the ad SDK's content ad view (no ad service here): a frame that keeps its asset
// views and the ad shown in it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeContentAdView extends FrameLayout {
    public k nativeAd;
    private View headline, body, callToAction, advertiser, image, logo;

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(View view) {
        headline = view;
    }

    public void b(View view) {
        body = view;
    }

    public void c(View view) {
        callToAction = view;
    }

    public void d(View view) {
        advertiser = view;
    }

    public void e(View view) {
        image = view;
    }

    public void f(View view) {
        logo = view;
    }

    public void a(k ad) {
        nativeAd = ad;
    }

    public View a() {
        return headline;
    }

    public View b() {
        return body;
    }

    public View c() {
        return callToAction;
    }

    public View d() {
        return advertiser;
    }

    public View e() {
        return image;
    }

    public View f() {
        return logo;
    }
}
