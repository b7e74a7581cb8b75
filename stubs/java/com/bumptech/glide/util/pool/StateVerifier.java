// Stand-in for the image loader's state verifier: records whether a pooled object is recycled.
package com.bumptech.glide.util.pool;

public class StateVerifier {
    public boolean recycled;

    public void setRecycled(boolean isRecycled) {
        recycled = isRecycled;
    }
}
