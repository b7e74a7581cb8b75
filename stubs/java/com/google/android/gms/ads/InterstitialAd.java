// Stand-in for the ad SDK's interstitial (no ad service here): it stays unloaded until a test
// fills it; showing a filled one counts the show and reports it closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public int shows;
    private boolean loaded;
    private AdListener listener = new AdListener();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shows++;
            listener.onAdClosed();
        }
    }

    public void fill() {
        loaded = true;
        listener.onAdLoaded();
    }
}
