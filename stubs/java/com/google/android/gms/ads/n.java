// Stand-in for the ad SDK's video options (no ad service here).
package com.google.android.gms.ads;

public class n {
    public final boolean startMuted;

    n(boolean startMuted) {
        this.startMuted = startMuted;
    }
}
