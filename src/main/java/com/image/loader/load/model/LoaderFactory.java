/*
 * A registry that maps a (model class, resource class) pair to a ModelFactory and builds loaders
 * on request. Building passes this registry to the factory, so loaders chain: a
 * String-to-InputStream loader asks for the Uri one, which asks for the GlideUrl one. Loaders are
 * built only when requested, so a factory registered later reaches later builds only.
 */
package com.image.loader.load.model;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderFactory {

    private final Context context;
    private final Map<List<Class<?>>, ModelFactory<?, ?>> factories = new HashMap<>();

    public LoaderFactory(Context context) {
        this.context = context;
    }

    // Returns the factory it displaces, or null.
    public synchronized <T, Y> ModelFactory<T, Y> register(Class<T> modelClass, Class<Y> resourceClass,
                                                           ModelFactory<T, Y> factory) {
        // Arrays.asList keys compare element by element, so a freshly built list finds an entry
        // made with the same two classes.
        return (ModelFactory<T, Y>) factories.put(Arrays.<Class<?>>asList(modelClass, resourceClass), factory);
    }

    // Null when no factory is registered for the pair.
    public synchronized <T, Y> ModelLoader<T, Y> buildModelLoader(Class<T> modelClass, Class<Y> resourceClass) {
        ModelFactory<T, Y> factory = (ModelFactory<T, Y>) factories.get(Arrays.<Class<?>>asList(modelClass,
                resourceClass));
        // The nested buildModelLoader calls made from factory.build re-enter this lock on the same
        // thread, which synchronized allows.
        return factory == null ? null : factory.build(context, this);
    }
}
