/*
 * Reads a descriptor through a FileInputStream and passes the stream to its own
 * StreamBitmapDecoder, which uses the pools given here.
 */
package com.image.loader.load.resource.bitmap;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.image.loader.load.ArrayPool;
import com.image.loader.load.engine.pool.BitmapPool;
import com.image.loader.provider.ModelLoaders;

import java.io.FileInputStream;

/**
 * Decodes what a file descriptor reads, as StreamBitmapDecoder does.
 */
public class FileDescriptorBitmapDecoder implements ModelLoaders<ParcelFileDescriptor, Bitmap> {

    private final StreamBitmapDecoder streamDecoder;

    public FileDescriptorBitmapDecoder(BitmapPool bitmapPool, ArrayPool arrayPool) {
        streamDecoder = new StreamBitmapDecoder(bitmapPool, arrayPool);
    }

    @Override
    public Bitmap decode(ParcelFileDescriptor data) {
        // Reading starts at the descriptor's current position, which UriFileDescriptorLoader moves
        // to the asset's start offset.
        return streamDecoder.decode(new FileInputStream(data.getFileDescriptor()));
    }
}
