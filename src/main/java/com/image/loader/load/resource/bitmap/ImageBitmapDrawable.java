/*
 * A BitmapDrawable built from the given resources and bitmap; it adds nothing to its parent class.
 */
package com.image.loader.load.resource.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class ImageBitmapDrawable extends BitmapDrawable {

    public ImageBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
