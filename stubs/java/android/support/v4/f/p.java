// Stand-in for the support library's object pool interface.
package android.support.v4.f;

public interface p<T> {
    /** Takes an instance from the pool, or null when it is empty. */
    T a();

    /** Puts an instance back; false when the pool is full. */
    boolean a(T instance);
}
