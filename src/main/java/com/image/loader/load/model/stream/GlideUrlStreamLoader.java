/*
 * Opens a fresh connection for each load, with default settings, and returns its body stream,
 * which the caller closes.
 */
package com.image.loader.load.model.stream;

import android.content.Context;

import com.image.loader.load.model.GlideUrl;
import com.image.loader.load.model.LoaderFactory;
import com.image.loader.load.model.ModelFactory;
import com.image.loader.load.model.ModelLoader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an http(s) address; an error status throws.
 */
public class GlideUrlStreamLoader implements ModelLoader<GlideUrl, InputStream> {

    @Override
    public InputStream load(GlideUrl model) throws IOException {
        // For http, getInputStream throws for a status of 400 or above; a 404, for example,
        // surfaces as FileNotFoundException.
        return model.toURL().openConnection().getInputStream();
    }

    public static class Factory implements ModelFactory<GlideUrl, InputStream> {

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, LoaderFactory factories) {
            return new GlideUrlStreamLoader();
        }
    }
}
