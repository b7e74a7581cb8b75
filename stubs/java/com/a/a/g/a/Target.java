// Stand-in for the image loader's target type: what a load reports to.
package com.a.a.g.a;

import android.graphics.drawable.Drawable;

import com.a.a.g.Request;
import com.a.a.g.b.Transition;

public interface Target<R> {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource, Transition<? super R> transition);

    void onLoadCleared(Drawable placeholder);

    void setRequest(Request request);

    Request getRequest();

    void onStart();

    void onStop();

    void onDestroy();
}
