// Stand-in for the ad SDK's native ad loader and its builder (no ad service here). A request is
// never answered by itself; a test answers the last one through deliver or fail.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.f;
import com.google.android.gms.ads.formats.i;
import com.google.android.gms.ads.formats.j;
import com.google.android.gms.ads.formats.k;
import com.google.android.gms.ads.formats.l;

public class c_2 {
    public static c_2 lastRequested;
    public f options;
    private j appInstallListener;
    private l contentListener;
    private AdListener adListener;

    public c_2(Context context, String adUnitId) {
    }

    public c_2 a(j listener) {
        appInstallListener = listener;
        return this;
    }

    public c_2 a(l listener) {
        contentListener = listener;
        return this;
    }

    public c_2 a(AdListener listener) {
        adListener = listener;
        return this;
    }

    public c_2 a(f nativeAdOptions) {
        options = nativeAdOptions;
        return this;
    }

    /** Builds the loader. */
    public c_2 a() {
        return this;
    }

    public void a(AdRequest request) {
        lastRequested = this;
    }

    public void deliver(i ad) {
        appInstallListener.a(ad);
    }

    public void deliver(k ad) {
        contentListener.a(ad);
    }

    public void fail(int errorCode) {
        adListener.a(errorCode);
    }
}
