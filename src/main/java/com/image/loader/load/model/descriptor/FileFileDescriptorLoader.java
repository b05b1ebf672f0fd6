/*
 * Supports File models for descriptors: its factory builds a UriModelLoader backed by the (Uri,
 * ParcelFileDescriptor) loader.
 */
package com.image.loader.load.model.descriptor;

import android.os.ParcelFileDescriptor;

import com.image.loader.load.model.UriModelLoader;

import java.io.File;

public class FileFileDescriptorLoader {

    public static class Factory extends UriModelLoader.Factory<File, ParcelFileDescriptor> {

        public Factory() {
            super(ParcelFileDescriptor.class);
        }
    }
}
