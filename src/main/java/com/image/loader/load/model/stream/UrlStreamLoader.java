/*
 * Adapts java.net.URL models to the GlideUrl loader, so both model types share one network path.
 */
package com.image.loader.load.model.stream;

import android.content.Context;

import com.image.loader.load.model.GlideUrl;
import com.image.loader.load.model.LoaderFactory;
import com.image.loader.load.model.ModelFactory;
import com.image.loader.load.model.ModelLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opens a URL through the registered GlideUrl loader.
 */
public class UrlStreamLoader implements ModelLoader<URL, InputStream> {

    private final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public InputStream load(URL model) throws IOException {
        return urlLoader.load(new GlideUrl(model.toString()));
    }

    public static class Factory implements ModelFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(Context context, LoaderFactory factories) {
            // The GlideUrl loader is looked up at build time, so a GlideUrl factory registered
            // later does not reach this loader.
            return new UrlStreamLoader(factories.buildModelLoader(GlideUrl.class, InputStream.class));
        }
    }
}
