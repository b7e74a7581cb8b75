/*
 * Gives FactoryPool a StateVerifier to mark instances recycled or live.
 */
package com.bumptech.glide.util.pool;

public interface Poolable {
    StateVerifier getVerifier();
}
