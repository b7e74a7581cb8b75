// Stand-in for the ad SDK's video options builder (no ad service here).
package com.google.android.gms.ads;

public class o {
    private boolean startMuted;

    public o a(boolean muted) {
        startMuted = muted;
        return this;
    }

    public n a() {
        return new n(startMuted);
    }
}
