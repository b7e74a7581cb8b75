// Stand-in for the ad SDK's native ad options builder (no ad service here); it serves as the
// options it builds.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.n;

public class f {
    public n videoOptions;

    public f a(n options) {
        videoOptions = options;
        return this;
    }

    public f a() {
        return this;
    }
}
