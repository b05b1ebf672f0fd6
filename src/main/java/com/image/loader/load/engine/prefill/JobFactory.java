/*
 * Bundles the memory cache, bitmap pool and array pool passed to its constructor into one object,
 * with no further behavior.
 */
package com.image.loader.load.engine.prefill;

import com.image.loader.load.ArrayPool;
import com.image.loader.load.engine.cache.MemoryCache;
import com.image.loader.load.engine.pool.BitmapPool;

public class JobFactory {

    private final MemoryCache memoryCache;
    private final BitmapPool bitmapPool;
    private final ArrayPool arrayPool;

    public JobFactory(MemoryCache memoryCache, BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }
}
