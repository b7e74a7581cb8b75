package com.a.a.i.a;

/**
 * Pooled objects expose a verifier that FactoryPool updates on acquire and release.
 */
public interface Poolable {
    i getVerifier();
}
