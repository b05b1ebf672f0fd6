/*
 * An LruCache of bitmaps whose size unit is bytes, so maxBytes caps the total allocation of all
 * kept bitmaps.
 */
package com.image.loader.load.engine.cache;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmaps by key, least recently used first out, bounded by their bytes.
 */
public class MemoryCache extends LruCache<Object, Bitmap> {

    public MemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(Object key, Bitmap bitmap) {
        // Counts the whole allocation: for example 40,000 for a 100x100 ARGB_8888 bitmap, or more
        // if the bitmap was reconfigured from a larger one.
        return bitmap.getAllocationByteCount();
    }

    // Moderate and above empties, background and above halves.
    public void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            // With a maxSize of 8 MB, TRIM_MEMORY_BACKGROUND evicts the oldest entries until at
            // most 4 MB remain, and the limit stays 8 MB afterwards. Lower levels such as
            // UI_HIDDEN change nothing.
            trimToSize(maxSize() / 2);
        }
    }

    public void clearMemory() {
        evictAll();
    }
}
