// Stand-in for the image loader's list resetter: clears a list as it is released.
package com.a.a.i.a;

import java.util.List;

final class ListResetter<T> implements Resetter<List<T>> {
    @Override
    public void a(List<T> list) {
        list.clear();
    }
}
