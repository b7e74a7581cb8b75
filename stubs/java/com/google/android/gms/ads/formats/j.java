// Stand-in for the ad SDK's app-install ad listener (no ad service here).
package com.google.android.gms.ads.formats;

public interface j {
    void a(i appInstallAd);
}
