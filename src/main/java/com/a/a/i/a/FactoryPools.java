package com.a.a.i.a;

import android.support.v4.f.p;
import android.support.v4.f.q;
import android.support.v4.f.r;

import java.util.List;

public final class FactoryPools {
    private static final Resetter<?> resetter = new NoOpResetter();

    /**
     * Every pool handed out wraps a base pool with a factory for misses and a resetter run on
     * release.
     */
    private static <T> p<T> newFactoryPool(p<T> pool, PoolFactory<T> factory, Resetter<T> poolResetter) {
        return new FactoryPool<>(pool, factory, poolResetter);
    }

    private static <T extends Poolable> p<T> wrapPool(p<T> pool, PoolFactory<T> factory) {
        return newFactoryPool(pool, factory, (Resetter<T>) resetter);
    }

    public static <T extends Poolable> p<T> createBoundedPool(int i, PoolFactory<T> factory) {
        return wrapPool(new r(i), factory);
    }

    public static <T extends Poolable> p<T> createDefaultPool(int i, PoolFactory<T> factory) {
        return wrapPool(new q(i), factory);
    }

    public static <T> p<List<T>> createListPool() {
        // Lists get their own resetter, so released lists pass through it before reuse; capacity
        // is 20.
        return newFactoryPool(new r(20), new ListFactory(), new ListResetter());
    }
}
