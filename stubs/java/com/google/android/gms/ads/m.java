// Stand-in for the ad SDK's video lifecycle callbacks (no ad service here).
package com.google.android.gms.ads;

public abstract class m {
}
