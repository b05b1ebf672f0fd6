/*
 * Supports resource-id models for descriptors by turning each id into an android.resource Uri and
 * opening that.
 */
package com.image.loader.load.model.descriptor;

import android.os.ParcelFileDescriptor;

import com.image.loader.load.model.UriModelLoader;

public class ResourceFileDescriptorLoader {

    public static class Factory extends UriModelLoader.Factory<Integer, ParcelFileDescriptor> {

        public Factory() {
            super(ParcelFileDescriptor.class);
        }
    }
}
