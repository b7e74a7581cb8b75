// Stand-in for the image loader's request type, which targets only hold.
package com.bumptech.glide.request;

public interface Request {
}
