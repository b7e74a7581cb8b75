// Stand-in for the ad SDK's ad listener (no ad service here): a() closed, a(int) failed, b() loaded.
package com.google.android.gms.ads;

public class AdListener {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }
}
