// Stand-in for the image loader's list factory: a new empty list.
package com.bumptech.glide.util.pool;

import java.util.ArrayList;
import java.util.List;

final class ListFactory<T> implements PoolFactory<List<T>> {
    @Override
    public List<T> create() {
        return new ArrayList<>();
    }
}
