// Stand-in for the ad SDK's interstitial (no ad service here): it stays unloaded until a test
// fills it; showing a filled one counts the show and reports it closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    public int shows;
    private boolean loaded;
    private AdListener listener = new AdListener();

    public j(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdRequest request) {
    }

    public void a(AdListener adListener) {
        listener = adListener;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (loaded) {
            loaded = false;
            shows++;
            listener.a();
        }
    }

    public void fill() {
        loaded = true;
        listener.b();
    }
}
