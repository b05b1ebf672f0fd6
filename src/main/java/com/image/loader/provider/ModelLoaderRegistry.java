/*
 * Maps an exact pair of data class and resource class to one decoder, keyed by a two-element class
 * list that is compared element by element.
 */
package com.image.loader.provider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {

    private final Map<List<Class<?>>, ModelLoaders<?, ?>> decoders = new HashMap<>();

    /**
     * Registering a pair again replaces its decoder.
     */
    public <T, Z> void register(Class<T> dataClass, Class<Z> resourceClass, ModelLoaders<T, Z> decoder) {
        decoders.put(Arrays.<Class<?>>asList(dataClass, resourceClass), decoder);
    }

    /**
     * Returns null for a pair never registered; the cast is only as right as the pair given to
     * register.
     */
    public <T, Z> ModelLoaders<T, Z> get(Class<T> dataClass, Class<Z> resourceClass) {
        return (ModelLoaders<T, Z>) decoders.get(Arrays.<Class<?>>asList(dataClass, resourceClass));
    }
}
