/*
 * Video callback that keeps every inherited behaviour and ignores its activity argument.
 */
package com.pelrotro.bismillahphotoframeshd;

import com.google.android.gms.ads.VideoController;

final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    VideoLifecycleListener(AdBaseActivity activity) {
    }
}
