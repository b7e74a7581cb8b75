// Stand-in for the image loader's request type, which targets only hold.
package com.a.a.g;

public interface Request {
}
