// Stand-in for the image loader's state verifier: records whether a pooled object is released.
package com.a.a.i.a;

public class i {
    public boolean released;

    public void a(boolean isReleased) {
        released = isReleased;
    }
}
