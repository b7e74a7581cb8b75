// Stand-in for the image loader's list factory: a new empty list.
package com.a.a.i.a;

import java.util.ArrayList;
import java.util.List;

final class ListFactory<T> implements PoolFactory<List<T>> {
    @Override
    public List<T> a() {
        return new ArrayList<>();
    }
}
