/*
 * Opens local Uris as input streams and hands http(s) Uris to the (GlideUrl, InputStream) loader
 * fetched when the factory builds this loader.
 */
package com.image.loader.load.model.stream;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.image.loader.load.model.GlideUrl;
import com.image.loader.load.model.LoaderFactory;
import com.image.loader.load.model.ModelFactory;
import com.image.loader.load.model.ModelLoader;
import com.image.loader.load.model.UriLoader;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class UriStreamLoader extends UriLoader<InputStream> {

    public UriStreamLoader(Context context, ModelLoader<GlideUrl, InputStream> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    protected InputStream open(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        // Serves content, file and android.resource Uris. A target that cannot be found throws
        // FileNotFoundException.
        return resolver.openInputStream(uri);
    }

    public static class Factory implements ModelFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(Context context, LoaderFactory factories) {
            // The GlideUrl loader is looked up once, here. If none is registered yet, network Uris
            // have no loader to go to.
            return new UriStreamLoader(context, factories.buildModelLoader(GlideUrl.class, InputStream.class));
        }
    }
}
