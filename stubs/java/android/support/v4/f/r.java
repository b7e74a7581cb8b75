// Stand-in for the support library's simple pool: holds at most its capacity of instances.
package android.support.v4.f;

public class r<T> implements p<T> {
    private final Object[] items;
    private int size;

    public r(int capacity) {
        items = new Object[capacity];
    }

    @Override
    public T a() {
        if (size == 0) {
            return null;
        }
        T instance = (T) items[--size];
        items[size] = null;
        return instance;
    }

    @Override
    public boolean a(T instance) {
        if (size == items.length) {
            return false;
        }
        items[size++] = instance;
        return true;
    }
}
