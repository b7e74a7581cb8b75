// Stand-in for the ad SDK's content ad listener (no ad service here).
package com.google.android.gms.ads.formats;

public interface l {
    void a(k contentAd);
}
