/*
 * Holds a BitmapPool and a decoder of any type, both from its constructor, with no further
 * behavior.
 */
package com.image.loader.load.resource.gifbitmap;

import com.image.loader.load.engine.pool.BitmapPool;

public class DecoderSourceFactory {

    private final BitmapPool bitmapPool;
    private final Object decoder;

    public DecoderSourceFactory(BitmapPool bitmapPool, Object decoder) {
        this.bitmapPool = bitmapPool;
        this.decoder = decoder;
    }
}
