// Stand-in for the ad SDK's app-install ad view (no ad service here): a frame that keeps its
// asset views and the ad shown in it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {
    public i nativeAd;
    public MediaView mediaView;
    public View imageView;
    private View headline, callToAction, icon, body, store, price, stars;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(View view) {
        headline = view;
    }

    public void b(View view) {
        callToAction = view;
    }

    public void c(View view) {
        icon = view;
    }

    public void d(View view) {
        body = view;
    }

    public void e(View view) {
        store = view;
    }

    public void f(View view) {
        price = view;
    }

    public void g(View view) {
        imageView = view;
    }

    public void h(View view) {
        stars = view;
    }

    public void a(MediaView view) {
        mediaView = view;
    }

    public void a(i ad) {
        nativeAd = ad;
    }

    public View a() {
        return headline;
    }

    public View b() {
        return callToAction;
    }

    public View c() {
        return icon;
    }

    public View d() {
        return body;
    }

    public View e() {
        return store;
    }

    public View f() {
        return price;
    }

    public View g() {
        return stars;
    }
}
