/*
 * Supports File models for streams through UriModelLoader and the (Uri, InputStream) loader.
 */
package com.image.loader.load.model.stream;

import com.image.loader.load.model.UriModelLoader;

import java.io.File;
import java.io.InputStream;

public class FileStreamLoader {

    public static class Factory extends UriModelLoader.Factory<File, InputStream> {

        public Factory() {
            super(InputStream.class);
        }
    }
}
