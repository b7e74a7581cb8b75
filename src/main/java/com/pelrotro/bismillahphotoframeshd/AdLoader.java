package com.pelrotro.bismillahphotoframeshd;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The constructor does nothing. cachedBitmap is static and shared by all instances.
 */
public class AdLoader {
    static Bitmap cachedBitmap;

    public AdLoader(Context context) {
    }
}
