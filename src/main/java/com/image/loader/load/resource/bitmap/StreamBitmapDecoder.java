/*
 * Decodes a stream with BitmapFactory, borrowing a scratch buffer from the array pool for the
 * length of one call.
 */
package com.image.loader.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.image.loader.load.ArrayPool;
import com.image.loader.load.engine.pool.BitmapPool;
import com.image.loader.provider.ModelLoaders;

import java.io.InputStream;

/**
 * Decodes a stream, reading through a buffer from the array pool. Data that is no image gives null.
 */
public class StreamBitmapDecoder implements ModelLoaders<InputStream, Bitmap> {

    private final BitmapPool bitmapPool;
    private final ArrayPool arrayPool;

    public StreamBitmapDecoder(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public Bitmap decode(InputStream data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Asks for 16 KB, but the pool may hand back a longer kept array, which BitmapFactory then
        // uses as scratch space.
        options.inTempStorage = arrayPool.get(16 * 1024);
        try {
            return BitmapFactory.decodeStream(data, null, options);
        } finally {
            // The buffer is returned in finally, so a decode that throws still gives it back to
            // the pool.
            arrayPool.put(options.inTempStorage);
        }
    }
}
