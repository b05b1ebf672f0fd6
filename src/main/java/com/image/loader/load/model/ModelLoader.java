/*
 * Implemented once per model and resource type pair, and looked up through LoaderFactory.
 */
package com.image.loader.load.model;

import java.io.IOException;

/**
 * Opens the data of type Y that a model of type T stands for.
 */
public interface ModelLoader<T, Y> {

    Y load(T model) throws IOException;
}
