// Stand-in for the ad SDK's app-install native ad and its listener (no ad service here): a test
// fills the fields.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's abstract class, this one is concrete, and each getter returns its public field
 * as set, null included.
 */
public class NativeAppInstallAd extends NativeAd {
    public String headline, body, callToAction, price, store;
    public Double starRating;
    public NativeAd.Image icon;
    public List<NativeAd.Image> images = new ArrayList<>();
    public VideoController videoController = new VideoController();

    public String getHeadline() {
        return headline;
    }

    public List<NativeAd.Image> getImages() {
        return images;
    }

    public String getBody() {
        return body;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getStore() {
        return store;
    }

    public String getPrice() {
        return price;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd);
    }
}
