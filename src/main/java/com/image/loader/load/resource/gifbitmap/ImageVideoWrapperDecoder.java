/*
 * Decodes an ImageVideoModel into an ImageVideoWrapper that holds either a GIF drawable or a
 * bitmap, never both. With no stream, the whole model goes to the bitmap decoder. With a stream,
 * the stream is buffered once and its header is checked. That same buffered stream then goes to
 * whichever decoder the check picks.
 */
package com.image.loader.load.resource.gifbitmap;

import android.graphics.Bitmap;

import com.image.loader.load.engine.pool.BitmapPool;
import com.image.loader.load.model.ImageVideoModel;
import com.image.loader.load.resource.gif.GifDrawable;
import com.image.loader.load.resource.gif.StreamGifDecoder;
import com.image.loader.provider.ModelLoaders;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A stream that starts with a GIF header goes to the GIF decoder; anything else to the bitmap decoder.
 */
public class ImageVideoWrapperDecoder implements ModelLoaders<ImageVideoModel, ImageVideoWrapper> {

    private final ModelLoaders<ImageVideoModel, Bitmap> bitmapDecoder;
    private final ModelLoaders<InputStream, GifDrawable> gifDecoder;
    private final BitmapPool bitmapPool;

    public ImageVideoWrapperDecoder(ModelLoaders<ImageVideoModel, Bitmap> bitmapDecoder,
                                    ModelLoaders<InputStream, GifDrawable> gifDecoder, BitmapPool bitmapPool) {
        this.bitmapDecoder = bitmapDecoder;
        this.gifDecoder = gifDecoder;
        this.bitmapPool = bitmapPool;
    }

    /**
     * Which side of the wrapper is filled depends only on the stream's presence and its header,
     * checked in that order.
     */
    @Override
    public ImageVideoWrapper decode(ImageVideoModel data) throws IOException {
        // A model without a stream is passed on unchanged, so its file descriptor is the bitmap
        // decoder's only source; the loader test decodes a PNG this way.
        if (data.getStream() == null) {
            return new ImageVideoWrapper(bitmapDecoder.decode(data), null);
        }
        // Every later read goes through this one buffered wrapper; the test decodes a whole
        // 3-pixel-wide PNG after the header check, so the check leaves the bytes for the decoder.
        InputStream stream = new BufferedInputStream(data.getStream());
        if (StreamGifDecoder.isGif(stream)) {
            return new ImageVideoWrapper(null, gifDecoder.decode(stream));
        }
        // A new model pairs the buffered stream with the original file descriptor, because the old
        // model still holds the unbuffered stream.
        return new ImageVideoWrapper(bitmapDecoder.decode(new ImageVideoModel(stream, data.getFileDescriptor())),
                null);
    }
}
