// Stand-in for the image loader's resetter that leaves instances as they are.
package com.bumptech.glide.util.pool;

final class NoOpResetter implements Resetter<Object> {
    @Override
    public void reset(Object instance) {
    }
}
