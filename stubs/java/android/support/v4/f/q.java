// Stand-in for the support library's synchronized pool: the simple pool, safe across threads.
package android.support.v4.f;

public class q<T> extends r<T> {
    public q(int capacity) {
        super(capacity);
    }

    @Override
    public synchronized T a() {
        return super.a();
    }

    @Override
    public synchronized boolean a(T instance) {
        return super.a(instance);
    }
}
