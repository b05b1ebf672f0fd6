/*
 * Holds the BitmapPool passed to its constructor and has no other behavior.
 */
package com.image.loader.load.resource.bitmap;

import com.image.loader.load.engine.pool.BitmapPool;

public class BitmapDecoder {

    private final BitmapPool bitmapPool;

    public BitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }
}
