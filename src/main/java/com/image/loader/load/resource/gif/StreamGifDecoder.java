/*
 * Checks the first three bytes of the stream for a GIF header, then decodes the stream with
 * BitmapFactory. The result is wrapped in a GifDrawable using the context's resources.
 */
package com.image.loader.load.resource.gif;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.image.loader.load.engine.pool.BitmapPool;
import com.image.loader.provider.ModelLoaders;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a GIF stream; data that does not start with a GIF header is refused.
 */
public class StreamGifDecoder implements ModelLoaders<InputStream, GifDrawable> {

    private final Context context;
    private final BitmapPool bitmapPool;

    public StreamGifDecoder(Context context, BitmapPool bitmapPool) {
        this.context = context;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public GifDrawable decode(InputStream data) throws IOException {
        // Buffering makes mark and reset work even when the source stream does not support them.
        InputStream stream = new BufferedInputStream(data);
        if (!isGif(stream)) {
            throw new IOException("Not a GIF");
        }
        return new GifDrawable(context.getResources(), BitmapFactory.decodeStream(stream));
    }

    // Whether a markable stream starts with a GIF header; it is left where it was.
    public static boolean isGif(InputStream stream) throws IOException {
        stream.mark(3);
        // The && chain stops at the first mismatch, so data starting with "P" returns false after
        // one read. A stream shorter than three bytes reads -1 and fails the check.
        boolean gif = stream.read() == 'G' && stream.read() == 'I' && stream.read() == 'F';
        // Reset rewinds the bytes already read, so decodeStream still sees the header.
        stream.reset();
        return gif;
    }
}
