// Stand-in for the image loader's list resetter: clears a list as it is released.
package com.bumptech.glide.util.pool;

import java.util.List;

final class ListResetter<T> implements Resetter<List<T>> {
    @Override
    public void reset(List<T> list) {
        list.clear();
    }
}
