// Stand-in for the image loader's pool factory type: creates an instance for an empty pool.
package com.a.a.i.a;

public interface PoolFactory<T> {
    T a();
}
