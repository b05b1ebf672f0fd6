/*
 * Wraps a decoded Bitmap in an ImageBitmapDrawable built with the given Resources; the loader test
 * checks with assertSame that the same Bitmap instance comes back out.
 */
package com.image.loader.load.resource.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.image.loader.load.engine.pool.BitmapPool;
import com.image.loader.load.resource.bitmap.ImageBitmapDrawable;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, ImageBitmapDrawable> {

    private final Resources resources;
    private final BitmapPool bitmapPool;

    public BitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
    }

    /**
     * ImageVideoDrawableTranscoder calls this for every wrapper that holds a bitmap.
     */
    @Override
    public ImageBitmapDrawable transcode(Bitmap resource) {
        return new ImageBitmapDrawable(resources, resource);
    }
}
