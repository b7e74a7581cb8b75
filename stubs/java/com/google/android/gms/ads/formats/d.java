// Stand-in for the ad SDK's native ad image (no ad service here).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class d {
    private final Drawable drawable;

    public d(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable a() {
        return drawable;
    }
}
