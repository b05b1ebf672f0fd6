/*
 * Supports String models for descriptors; a path or a Uri string is opened through the Uri
 * descriptor loader.
 */
package com.image.loader.load.model.descriptor;

import android.os.ParcelFileDescriptor;

import com.image.loader.load.model.UriModelLoader;

public class StringFileDescriptorLoader {

    public static class Factory extends UriModelLoader.Factory<String, ParcelFileDescriptor> {

        public Factory() {
            super(ParcelFileDescriptor.class);
        }
    }
}
