// Stand-in for the ad SDK's native ad loader and its builder (no ad service here). A request is
// never answered by itself; a test answers the last one through deliver or fail.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    public static AdLoader lastRequested;
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        lastRequested = this;
    }

    public void deliver(NativeAppInstallAd ad) {
        builder.appInstallListener.onAppInstallAdLoaded(ad);
    }

    public void deliver(NativeContentAd ad) {
        builder.contentListener.onContentAdLoaded(ad);
    }

    public void fail(int errorCode) {
        builder.adListener.onAdFailedToLoad(errorCode);
    }

    public static class Builder {
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        /**
         * Context and ad unit ID are ignored here, unlike the real builder, which needs both for
         * the requests it sends.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * Options are dropped in this stub, while the real builder applies them to the ads it
         * loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
