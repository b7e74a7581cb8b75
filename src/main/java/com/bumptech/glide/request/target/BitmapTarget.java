/*
 * Puts a loaded Bitmap into the wrapped ImageView through the callbacks inherited from
 * ImageViewTarget.
 */
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows a loaded Bitmap in the wrapped ImageView.
 */
public final class BitmapTarget extends ImageViewTarget<Bitmap> {
    /**
     * A Bitmap is never Animatable, so the parent tracks no animation for it.
     */
    @Override
    protected final void setResource(Bitmap resource) {
        ((ImageView) view).setImageBitmap(resource);
    }

    public BitmapTarget(ImageView imageView) {
        super(imageView);
    }
}
