/*
 * decode may throw IOException, as the GIF decoder does on PNG bytes in the loader test.
 */
package com.image.loader.provider;

import java.io.IOException;

/**
 * A decoder: turns data of type T into a resource of type Z.
 */
public interface ModelLoaders<T, Z> {

    Z decode(T data) throws IOException;
}
