// Stand-in for the image loader's transition type, which the targets ignore, and its view adapter
// type, which ImageViewTarget implements; the app calls no member of either.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
    interface ViewAdapter {
    }
}
