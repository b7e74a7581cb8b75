// Stand-in for the image loader's pool factory type: creates an instance for an empty pool.
package com.bumptech.glide.util.pool;

public interface PoolFactory<T> {
    T create();
}
