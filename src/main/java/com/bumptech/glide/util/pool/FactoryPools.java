/*
 * Static factories that wrap a support-library pool in FactoryPool, which creates through a
 * PoolFactory on a miss and resets on release. Pools for Poolable types share one resetter
 * instance, while the list pool pairs a 20-slot synchronized pool with its own list factory and
 * resetter.
 */
package com.bumptech.glide.util.pool;

import android.support.v4.util.Pools.Pool;
import android.support.v4.util.Pools.SimplePool;
import android.support.v4.util.Pools.SynchronizedPool;

import java.util.List;

public final class FactoryPools {
    private static final Resetter<?> resetter = new NoOpResetter();

    private static <T> Pool<T> newFactoryPool(Pool<T> pool, PoolFactory<T> factory, Resetter<T> poolResetter) {
        return new FactoryPool<>(pool, factory, poolResetter);
    }

    private static <T extends Poolable> Pool<T> wrapPool(Pool<T> pool, PoolFactory<T> factory) {
        return newFactoryPool(pool, factory, (Resetter<T>) resetter);
    }

    public static <T extends Poolable> Pool<T> createBoundedPool(int i, PoolFactory<T> factory) {
        // i caps how many released instances are kept; SynchronizedPool guards acquire and release
        // with a lock.
        return wrapPool(new SynchronizedPool(i), factory);
    }

    public static <T extends Poolable> Pool<T> createDefaultPool(int i, PoolFactory<T> factory) {
        // SimplePool has no locking, so this pool suits use from a single thread.
        return wrapPool(new SimplePool(i), factory);
    }

    public static <T> Pool<List<T>> createListPool() {
        return newFactoryPool(new SynchronizedPool(20), new ListFactory(), new ListResetter());
    }
}
