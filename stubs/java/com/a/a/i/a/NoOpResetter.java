// Stand-in for the image loader's resetter that leaves instances as they are.
package com.a.a.i.a;

final class NoOpResetter implements Resetter<Object> {
    @Override
    public void a(Object instance) {
    }
}
