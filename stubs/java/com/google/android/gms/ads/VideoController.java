// Stand-in for the ad SDK's video controller and its lifecycle callbacks (no ad service here):
// hasVideoContent tells whether the ad has video.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideo;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return hasVideo;
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
