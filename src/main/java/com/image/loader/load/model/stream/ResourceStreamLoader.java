/*
 * Supports resource-id models for streams through an android.resource Uri.
 */
package com.image.loader.load.model.stream;

import com.image.loader.load.model.UriModelLoader;

import java.io.InputStream;

public class ResourceStreamLoader {

    public static class Factory extends UriModelLoader.Factory<Integer, InputStream> {

        public Factory() {
            super(InputStream.class);
        }
    }
}
