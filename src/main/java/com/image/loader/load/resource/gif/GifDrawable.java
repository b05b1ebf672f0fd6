/*
 * StreamGifDecoder builds this from the bitmap that BitmapFactory returns for a GIF stream.
 */
package com.image.loader.load.resource.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A GIF, drawn as its first frame.
 */
public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources resources, Bitmap firstFrame) {
        super(resources, firstFrame);
    }
}
