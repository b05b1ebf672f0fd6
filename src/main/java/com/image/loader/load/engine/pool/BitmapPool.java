/*
 * Reuses bitmaps keyed by a string of width, height and config, for example "100x100 ARGB_8888".
 * The inherited LRU byte bound decides which kept bitmaps are evicted, and trimMemory applies here
 * too.
 */
package com.image.loader.load.engine.pool;

import android.graphics.Bitmap;

import com.image.loader.load.engine.cache.MemoryCache;

/**
 * Bitmaps kept for reuse by size and config, with the memory cache's bound and trimming.
 */
public class BitmapPool extends MemoryCache {

    public BitmapPool(int maxBytes) {
        super(maxBytes);
    }

    public void put(Bitmap bitmap) {
        // Each size and config has one key, so a second bitmap with the same key replaces the
        // first.
        put(key(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()), bitmap);
    }

    // A kept bitmap of that size and config, cleared, or a new one.
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = remove(key(width, height, config));
        if (bitmap == null) {
            return Bitmap.createBitmap(width, height, config);
        }
        // The bitmap is cleared to transparent so that no pixels from its last use show through.
        bitmap.eraseColor(0);
        return bitmap;
    }

    private static String key(int width, int height, Bitmap.Config config) {
        return width + "x" + height + " " + config;
    }
}
