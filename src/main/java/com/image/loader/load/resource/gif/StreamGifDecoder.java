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
        InputStream stream = new BufferedInputStream(data);
        stream.mark(3);
        if (stream.read() != 'G' || stream.read() != 'I' || stream.read() != 'F') {
            throw new IOException("Not a GIF");
        }
        stream.reset();
        return new GifDrawable(context.getResources(), BitmapFactory.decodeStream(stream));
    }
}
