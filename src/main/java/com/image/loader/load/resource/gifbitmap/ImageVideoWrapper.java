/*
 * Carries a decoded result as a Bitmap or a GifDrawable. The getters return whatever the
 * constructor was given, including null.
 */
package com.image.loader.load.resource.gifbitmap;

import android.graphics.Bitmap;

import com.image.loader.load.resource.gif.GifDrawable;

/**
 * A decoded image: a Bitmap, or a GifDrawable when the data was a GIF.
 */
public class ImageVideoWrapper {

    private final Bitmap bitmap;
    private final GifDrawable gifDrawable;

    public ImageVideoWrapper(Bitmap bitmap, GifDrawable gifDrawable) {
        this.bitmap = bitmap;
        this.gifDrawable = gifDrawable;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public GifDrawable getGifDrawable() {
        return gifDrawable;
    }
}
