/*
 * Pairs an optional stream with an optional file descriptor. ImageVideoBitmapDecoder reads the
 * stream when it is non-null, and otherwise the descriptor. This class never closes either of
 * them.
 */
package com.image.loader.load.model;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * The data of one image: a stream, a file descriptor, or both.
 */
public class ImageVideoModel {

    private final InputStream stream;
    private final ParcelFileDescriptor fileDescriptor;

    public ImageVideoModel(InputStream stream, ParcelFileDescriptor fileDescriptor) {
        this.stream = stream;
        this.fileDescriptor = fileDescriptor;
    }

    public InputStream getStream() {
        return stream;
    }

    public ParcelFileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
}
