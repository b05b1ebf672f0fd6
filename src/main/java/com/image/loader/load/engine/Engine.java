/*
 * Holds the MemoryCache given to its constructor and has no other behavior.
 */
package com.image.loader.load.engine;

import com.image.loader.load.engine.cache.MemoryCache;

public class Engine {

    private final MemoryCache memoryCache;

    public Engine(MemoryCache memoryCache) {
        this.memoryCache = memoryCache;
    }
}
