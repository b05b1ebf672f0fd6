/*
 * Factories are what LoaderFactory stores for each type pair. Because build runs on every
 * buildModelLoader request, each request yields a new loader.
 */
package com.image.loader.load.model;

import android.content.Context;

// Builds a ModelLoader, which may hand on to another that the LoaderFactory builds.
public interface ModelFactory<T, Y> {

    ModelLoader<T, Y> build(Context context, LoaderFactory factories);

    // Releases what the factory holds once it is replaced; the built-in factories hold nothing.
    default void teardown() {
    }
}
