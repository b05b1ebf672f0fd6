/*
 * Routes an ImageVideoModel to one of two injected decoders, choosing the stream decoder whenever
 * a stream is present.
 */
package com.image.loader.load.resource.bitmap;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.image.loader.load.model.ImageVideoModel;
import com.image.loader.provider.ModelLoaders;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the model's stream when it has one, else its file descriptor.
 */
public class ImageVideoBitmapDecoder implements ModelLoaders<ImageVideoModel, Bitmap> {

    private final ModelLoaders<InputStream, Bitmap> streamDecoder;
    private final ModelLoaders<ParcelFileDescriptor, Bitmap> fileDescriptorDecoder;

    public ImageVideoBitmapDecoder(ModelLoaders<InputStream, Bitmap> streamDecoder,
                                   ModelLoaders<ParcelFileDescriptor, Bitmap> fileDescriptorDecoder) {
        this.streamDecoder = streamDecoder;
        this.fileDescriptorDecoder = fileDescriptorDecoder;
    }

    @Override
    public Bitmap decode(ImageVideoModel data) throws IOException {
        // A model that has both a stream and a descriptor is decoded from the stream alone, and
        // the descriptor is left untouched.
        if (data.getStream() != null) {
            return streamDecoder.decode(data.getStream());
        }
        // Reached only when the stream is null. The descriptor is passed on as it is, including
        // when it is null.
        return fileDescriptorDecoder.decode(data.getFileDescriptor());
    }
}
