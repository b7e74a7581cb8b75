// Stand-in for the ad SDK's video controller (no ad service here): b() tells whether the ad has video.
package com.google.android.gms.ads;

public class l {
    public boolean hasVideo;

    public void a(m callbacks) {
    }

    public boolean b() {
        return hasVideo;
    }
}
