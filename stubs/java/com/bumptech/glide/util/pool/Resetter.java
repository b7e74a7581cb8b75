// Stand-in for the image loader's pool resetter type: resets an instance as it is released.
package com.bumptech.glide.util.pool;

public interface Resetter<T> {
    void reset(T instance);
}
