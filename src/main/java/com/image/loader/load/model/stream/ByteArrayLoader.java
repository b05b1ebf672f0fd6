/*
 * Reads an in-memory byte array as a stream. The factory needs no context and no other loaders.
 */
package com.image.loader.load.model.stream;

import android.content.Context;

import com.image.loader.load.model.LoaderFactory;
import com.image.loader.load.model.ModelFactory;
import com.image.loader.load.model.ModelLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayLoader implements ModelLoader<byte[], InputStream> {

    @Override
    public InputStream load(byte[] model) {
        // The stream reads the array itself, so changes made to the array before reading show up
        // in the stream. A null array throws NullPointerException.
        return new ByteArrayInputStream(model);
    }

    public static class Factory implements ModelFactory<byte[], InputStream> {

        @Override
        public ModelLoader<byte[], InputStream> build(Context context, LoaderFactory factories) {
            return new ByteArrayLoader();
        }
    }
}
