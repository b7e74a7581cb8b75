// Stand-in for the ad SDK's content native ad and its listener (no ad service here): a test fills
// the fields.
package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

public class NativeContentAd extends NativeAd {
    public String headline, body, callToAction, advertiser;
    public NativeAd.Image logo;
    public List<NativeAd.Image> images = new ArrayList<>();

    public String getHeadline() {
        return headline;
    }

    public List<NativeAd.Image> getImages() {
        return images;
    }

    public String getBody() {
        return body;
    }

    public NativeAd.Image getLogo() {
        return logo;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd contentAd);
    }
}
