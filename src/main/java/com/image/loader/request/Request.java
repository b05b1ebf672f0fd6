/*
 * ImageLoader.clearTarget calls clear on a target's request, as the loader test counts.
 */
package com.image.loader.request;

public interface Request {

    // Stops the load and releases what it holds.
    void clear();
}
