package com.pelrotro.bismillahphotoframeshd;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Holds the photo last picked or captured in the editor. The constructor does nothing.
 * cachedBitmap is static and shared by all instances.
 */
public class PhotoCache {
    static Bitmap cachedBitmap;

    public PhotoCache(Context context) {
    }
}
