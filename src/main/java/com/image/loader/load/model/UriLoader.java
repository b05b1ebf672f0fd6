/*
 * Base class for Uri loaders. Subclasses supply open, which reads local Uris through the
 * ContentResolver taken from the context once, at construction.
 */
package com.image.loader.load.model;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.IOException;

/**
 * Opens file, content and android.resource Uris through the ContentResolver, and hands http(s) ones
 * on to the GlideUrl loader registered for the same resource type.
 */
public abstract class UriLoader<Y> implements ModelLoader<Uri, Y> {

    private final ContentResolver resolver;
    private final ModelLoader<GlideUrl, Y> urlLoader;

    protected UriLoader(Context context, ModelLoader<GlideUrl, Y> urlLoader) {
        this.resolver = context.getContentResolver();
        this.urlLoader = urlLoader;
    }

    protected abstract Y open(ContentResolver resolver, Uri uri) throws IOException;

    @Override
    public Y load(Uri model) throws IOException {
        if ("http".equals(model.getScheme()) || "https".equals(model.getScheme())) {
            // The Uri is turned into text and wrapped in a new GlideUrl, which later parses it as
            // a java.net.URL.
            return urlLoader.load(new GlideUrl(model.toString()));
        }
        return open(resolver, model);
    }
}
