package com.bumptech.glide.util.pool;

import android.support.v4.util.Pools.Pool;
import android.util.Log;

// Wraps a pool: creates instances through the factory when the pool is empty
// and resets them before they are handed back.
final class FactoryPool<T> implements Pool<T> {
    private final Pool<T> pool;
    private final PoolFactory<T> factory;
    private final Resetter<T> resetter;

    @Override
    public final boolean release(T t) {
        if (t instanceof Poolable) {
            Poolable poolable = (Poolable) t;
            // Released Poolable instances are marked with true here and with false on acquire.
            poolable.getVerifier().setRecycled(true);
        }
        // Reset runs before the base pool takes the object, so stored objects are already reset.
        this.resetter.reset(t);
        return this.pool.release(t);
    }

    FactoryPool(Pool<T> pool, PoolFactory<T> poolFactory, Resetter<T> resetter) {
        this.pool = pool;
        this.factory = poolFactory;
        this.resetter = resetter;
    }

    @Override
    public final T acquire() {
        T instance = this.pool.acquire();
        // A null from the base pool means it was empty, so the factory builds a fresh instance.
        if (instance == null) {
            instance = this.factory.create();
            // Logs only when VERBOSE is enabled for this tag.
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + instance.getClass());
            }
        }
        if (instance instanceof Poolable) {
            ((Poolable) instance).getVerifier().setRecycled(false);
        }
        return instance;
    }
}
