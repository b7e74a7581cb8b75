// Stand-in for the image loader's pool resetter type: resets an instance as it is released.
package com.a.a.i.a;

public interface Resetter<T> {
    void a(T instance);
}
