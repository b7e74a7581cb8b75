// Stand-in for the support library's object pools: a simple pool holds at most its capacity of
// instances, and the synchronized pool is the simple pool, safe across threads.
package android.support.v4.util;

public final class Pools {
    public interface Pool<T> {
        /** Takes an instance from the pool, or null when it is empty. */
        T acquire();

        /** Puts an instance back; false when the pool is full. */
        boolean release(T instance);
    }

    public static class SimplePool<T> implements Pool<T> {
        private final Object[] items;
        private int size;

        public SimplePool(int capacity) {
            items = new Object[capacity];
        }

        @Override
        public T acquire() {
            if (size == 0) {
                return null;
            }
            T instance = (T) items[--size];
            items[size] = null;
            return instance;
        }

        @Override
        public boolean release(T instance) {
            if (size == items.length) {
                return false;
            }
            items[size++] = instance;
            return true;
        }
    }

    public static class SynchronizedPool<T> extends SimplePool<T> {
        public SynchronizedPool(int capacity) {
            super(capacity);
        }

        @Override
        public synchronized T acquire() {
            return super.acquire();
        }

        @Override
        public synchronized boolean release(T instance) {
            return super.release(instance);
        }
    }
}
