/*
 * Shows load results in an ImageView: placeholder, error and cleared drawables go straight to the
 * view, while a ready resource goes to the subclass through setResource. A resource that is
 * Animatable is started and kept in a field, and onStart and onStop restart or stop it with the
 * host lifecycle. Each placeholder, error and clear callback first calls handleResource(null),
 * which drops the kept animatable, then sets its drawable.
 */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {
    /**
     * Set only while the shown resource is Animatable and null otherwise, which makes onStart and
     * onStop do nothing.
     */
    private Animatable animatable;

    protected abstract void setResource(Z z);

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    // Starts animated resources and remembers them so lifecycle callbacks can start/stop them.
    private void handleResource(Z resource) {
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            this.animatable.start();
        } else {
            this.animatable = null;
        }
        setResource(resource);
    }

    private void setDrawable(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        handleResource(null);
        setDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(Z resource, Transition<? super Z> transition) {
        // The transition argument is not used here; the resource is shown at once.
        handleResource(resource);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        handleResource(null);
        setDrawable(errorDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        handleResource(null);
        setDrawable(placeholder);
    }

    @Override
    public final void onStart() {
        if (this.animatable != null) {
            this.animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (this.animatable != null) {
            this.animatable.stop();
        }
    }
}
