/*
 * Holds one drawable and returns it unchanged from get.
 */
package com.image.loader.load.resource.drawable;

import android.graphics.drawable.Drawable;

/**
 * The drawable that a decoded image or GIF is shown as.
 */
public class GifDrawableResource {

    private final Drawable drawable;

    public GifDrawableResource(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable get() {
        return drawable;
    }
}
