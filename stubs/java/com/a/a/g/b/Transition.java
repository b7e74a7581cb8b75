// Stand-in for the image loader's transition type, which the targets ignore.
package com.a.a.g.b;

public interface Transition<R> {
}
