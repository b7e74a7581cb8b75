/*
 * Puts a loaded Drawable into the wrapped ImageView through the callbacks inherited from
 * ImageViewTarget.
 */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Shows a loaded Drawable in the wrapped ImageView.
 */
public final class DrawableTarget extends ImageViewTarget<Drawable> {
    /**
     * Runs after handleResource, so an Animatable drawable is already started when it is set here.
     */
    @Override
    protected final void setResource(Drawable resource) {
        ((ImageView) view).setImageDrawable(resource);
    }

    public DrawableTarget(ImageView imageView) {
        super(imageView);
    }
}
