/*
 * Maps an exact pair of from and to classes to one transcoder.
 */
package com.image.loader.load.resource.transcode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranscoderRegistry {

    /**
     * Keys are two-element lists, and list equality compares elements, so a fresh list built in
     * get finds the one built in register; a subclass does not match its parent's key.
     */
    private final Map<List<Class<?>>, ResourceTranscoder<?, ?>> transcoders = new HashMap<>();

    /**
     * Registering the same pair again replaces the earlier transcoder.
     */
    public <Z, R> void register(Class<Z> fromClass, Class<R> toClass, ResourceTranscoder<Z, R> transcoder) {
        transcoders.put(Arrays.<Class<?>>asList(fromClass, toClass), transcoder);
    }

    /**
     * Returns null for a pair never registered; the cast matches because register only accepts a
     * transcoder typed to its pair.
     */
    public <Z, R> ResourceTranscoder<Z, R> get(Class<Z> fromClass, Class<R> toClass) {
        return (ResourceTranscoder<Z, R>) transcoders.get(Arrays.<Class<?>>asList(fromClass, toClass));
    }
}
