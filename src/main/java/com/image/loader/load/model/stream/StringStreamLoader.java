/*
 * Supports String models for streams, treating each string as a path or a Uri.
 */
package com.image.loader.load.model.stream;

import com.image.loader.load.model.UriModelLoader;

import java.io.InputStream;

public class StringStreamLoader {

    public static class Factory extends UriModelLoader.Factory<String, InputStream> {

        public Factory() {
            super(InputStream.class);
        }
    }
}
