/*
 * Supplies ImageLoader's parts; build is package-private, so only code in this package can create
 * the loader this way.
 */
package com.lantemex;

import android.content.Context;

import com.image.loader.load.ArrayPool;
import com.image.loader.load.engine.Engine;
import com.image.loader.load.engine.cache.MemoryCache;
import com.image.loader.load.engine.pool.BitmapPool;

// Builds the ImageLoader with plain default sizes.
public class ImageBuilder {

    private final Context context;

    public ImageBuilder(Context context) {
        this.context = context;
    }

    ImageLoader build() {
        // The one MemoryCache goes to both the Engine and the loader, so both use the same cache;
        // 8 * 1024 * 1024 is 8,388,608, the same figure given to the bitmap pool.
        MemoryCache memoryCache = new MemoryCache(8 * 1024 * 1024);
        return new ImageLoader(new Engine(memoryCache), memoryCache, new BitmapPool(8 * 1024 * 1024), context,
                new ArrayPool(8));
    }
}
