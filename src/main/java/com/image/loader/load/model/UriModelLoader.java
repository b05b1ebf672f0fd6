/*
 * Turns File, Integer and String models into Uris and passes them to the Uri loader that the
 * factory obtained for the same resource type. This lets one class serve all three model types.
 */
package com.image.loader.load.model;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Opens a File, a resource id, or a String (a path when it starts with '/', else a Uri) through the
 * Uri loader registered for the same resource type.
 */
public class UriModelLoader<T, Y> implements ModelLoader<T, Y> {

    private final Resources resources;
    private final ModelLoader<Uri, Y> uriLoader;

    public UriModelLoader(Resources resources, ModelLoader<Uri, Y> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public Y load(T model) throws IOException {
        if (model instanceof Integer) {
            return uriLoader.load(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName((Integer) model) + '/' + model));
        }
        if (model instanceof File) {
            return uriLoader.load(Uri.fromFile((File) model));
        }
        // Any model that is neither Integer nor File is cast to String here, so other types throw
        // ClassCastException.
        String path = (String) model;
        return uriLoader.load(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
    }

    public static class Factory<T, Y> implements ModelFactory<T, Y> {

        private final Class<Y> resourceClass;

        public Factory(Class<Y> resourceClass) {
            this.resourceClass = resourceClass;
        }

        @Override
        public ModelLoader<T, Y> build(Context context, LoaderFactory factories) {
            // The Uri loader is built now, from whatever factory is registered for (Uri,
            // resourceClass) at this moment. If none is registered, it is null.
            return new UriModelLoader<>(context.getResources(), factories.buildModelLoader(Uri.class, resourceClass));
        }
    }
}
