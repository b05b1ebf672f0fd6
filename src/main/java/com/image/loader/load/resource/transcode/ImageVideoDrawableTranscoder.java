/*
 * Feeds both outcomes of ImageVideoWrapperDecoder into one result type, passing the bitmap case to
 * the BitmapDrawableTranscoder given at construction.
 */
package com.image.loader.load.resource.transcode;

import com.image.loader.load.resource.drawable.GifDrawableResource;
import com.image.loader.load.resource.gifbitmap.ImageVideoWrapper;

/**
 * A wrapped GIF stays its GifDrawable; a wrapped Bitmap becomes an ImageBitmapDrawable.
 */
public class ImageVideoDrawableTranscoder implements ResourceTranscoder<ImageVideoWrapper, GifDrawableResource> {

    private final BitmapDrawableTranscoder bitmapDrawableTranscoder;

    public ImageVideoDrawableTranscoder(BitmapDrawableTranscoder bitmapDrawableTranscoder) {
        this.bitmapDrawableTranscoder = bitmapDrawableTranscoder;
    }

    @Override
    public GifDrawableResource transcode(ImageVideoWrapper resource) {
        // The GIF is checked first, so a wrapper with a GifDrawable never reaches the bitmap
        // transcoder.
        if (resource.getGifDrawable() != null) {
            return new GifDrawableResource(resource.getGifDrawable());
        }
        // With no GIF, the bitmap goes through the shared transcoder; a null bitmap is passed
        // along as it is.
        return new GifDrawableResource(bitmapDrawableTranscoder.transcode(resource.getBitmap()));
    }
}
