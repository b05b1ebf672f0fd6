package com.image.loader.load.model;

import android.content.Context;

/**
 * Builds the ModelLoader of one model/resource pair. The LoaderFactory is handed in so that a loader
 * can hand on to another registered one.
 */
public interface ModelFactory<T, Y> {

    ModelLoader<T, Y> build(Context context, LoaderFactory factories);

    // Releases what the factory holds once it is replaced; the built-in factories hold nothing.
    default void teardown() {
    }
}
